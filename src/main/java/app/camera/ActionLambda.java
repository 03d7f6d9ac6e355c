/*
 * Puts five different calls behind one two-argument function object. The stored index picks the
 * call that invoke replays, and first and second hold that call's captured arguments, cast to
 * whatever types the chosen branch expects. Branches 0, 1 and 2 and the default cast arg1 to
 * m0.q_2 and ignore the integer value of arg2. They then call SettingsBar, LocationBadge,
 * ScreenTitle or StampSettingsScreen and return Unit. Branch 3 instead writes its two Integer
 * arguments into two m0.V_2 holders.
 */
package app.camera;

import app.geocam.ui.GeoStampKt;
import app.location.LocationSample;
import app.photo.PhotoUtils;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so first and second must already have the types the chosen index
     * casts them to; otherwise invoke throws ClassCastException.
     */
    public ActionLambda(Object first, Object second, int flags, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes index at 3, so invoke stores arg1 into first and arg2 into second.
     */
    public ActionLambda(m0.V_2 first, m0.V_2 second) {
        this.index = 3;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // index selects which call this lambda stands for
        switch (this.index) {
            case 0:
                {
                    m0.q_2 composer = (m0.q_2) arg1;
                    ((Number) arg2).intValue();
                    // Each branch converts its own fixed mask (49, 1, 55, 49) through the Compose
                    // runtime and passes the result as the callee's changed flags.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                    CaptureScreenKt.SettingsBar((StampViewModel) this.first, (A0.n_2) this.second, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    m0.q_2 composer = (m0.q_2) arg1;
                    ((Number) arg2).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    CaptureScreenKt.LocationBadge((String) this.first, (LocationSample) this.second, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    m0.q_2 composer = (m0.q_2) arg1;
                    ((Number) arg2).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                    PhotoUtils.ScreenTitle((String) this.first, (A0.n_2) this.second, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Both arguments are cast and unboxed before either holder is written, so a
                    // null or non-Integer argument throws before any state changes.
                    Integer firstValue = (Integer) arg1;
                    firstValue.intValue();
                    Integer secondValue = (Integer) arg2;
                    secondValue.intValue();
                    ((m0.V_2) this.first).setValue(firstValue);
                    ((m0.V_2) this.second).setValue(secondValue);
                    return kotlin.Unit.INSTANCE;
                }
            // Any index outside 0 to 3, including a negative one, renders StampSettingsScreen, so
            // second must then be a Function0.
            default:
                {
                    m0.q_2 composer = (m0.q_2) arg1;
                    ((Number) arg2).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                    GeoStampKt.StampSettingsScreen((StampViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
