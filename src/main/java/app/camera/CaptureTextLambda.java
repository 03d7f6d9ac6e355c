/*
 * Captures the arguments of one PhotoUtils.ValueRow call: label, value, enabled flag, click
 * callback and the two masks. It replays that call when invoked with an m0.q_2 as the first
 * argument.
 */
package app.camera;

import app.photo.PhotoUtils;

public final class CaptureTextLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaults;

    public CaptureTextLambda(String label, String value, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        ((Number) i).intValue();
        // The low bit of changed is forced on before the runtime adjusts the mask, so changed 0
        // becomes 1; defaults goes through unchanged as the last argument.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PhotoUtils.ValueRow(this.label, this.value, this.enabled, (kotlin.jvm.functions.Function0) this.onClick, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
