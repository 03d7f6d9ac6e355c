/*
 * Stands for one of five screen calls, each taking a first value, a boolean and a second value.
 * invoke reads index, casts its first argument to m0.q_2 and unboxes the integer without using it.
 * It then calls LastPhotoThumbnail, GridToggleButton, SwitchRow, OptionRow or StatusRow with the
 * stored values and a converted mask, and returns Unit.
 */
package app.camera;

import app.geocam.ui.GeoStampKt;
import app.photo.PhotoUtils;

/**
 * Depending on index, first is cast to H0.g_2, N0.e_2 or String and second to Function0, Function1 or
 * String; a wrong pairing throws ClassCastException in invoke.
 */
public final class ParamLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final Object first;
    public final boolean enabled;
    public final Object second;

    /**
     * Nothing is checked at construction, so a first or second of the wrong type only surfaces
     * when invoke runs.
     */
    public ParamLambda(Object first, boolean enabled, Object second, int flags, int index) {
        this.index = index;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        // The m0.q_2 cast and the integer unboxing happen before the switch, so a wrong composer
        // argument fails for every index.
        int index = this.index;
        m0.q_2 composer = (m0.q_2) composerArg;
        ((Number) i).intValue();
        switch (index) {
            case 0:
                {
                    // Masks differ by branch: 1 for cases 0 and 3, 3073 for case 1, and 7 for case
                    // 2 and the default.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    boolean enabled = this.enabled;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.second;
                    CaptureScreenKt.LastPhotoThumbnail((H0.g_2) this.first, enabled, onClick, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                    CaptureScreenKt.GridToggleButton((N0.e_2) this.first, this.enabled, (kotlin.jvm.functions.Function0) this.second, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    // Only this branch needs a Function1 as second; cases 0, 1 and 3 need a
                    // Function0.
                    PhotoUtils.SwitchRow((String) this.first, this.enabled, (kotlin.jvm.functions.Function1) this.second, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    boolean enabled = this.enabled;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.second;
                    GeoStampKt.OptionRow((String) this.first, enabled, onClick, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            // Any index above 3 or below 0 lands here; second is cast to String and passed after
            // the boolean, the argument order StatusRow takes.
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    String label = (String) this.first;
                    String value = (String) this.second;
                    PhotoUtils.StatusRow(label, this.enabled, value, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
