/*
 * Captures the arguments of one PhotoUtils.SectionCard call (modifier, content and the two masks)
 * and replays that call when invoked with an m0.q_2 as the first argument. The integer argument is
 * unboxed only; its value is not read.
 */
package app.camera;

import app.photo.PhotoUtils;

public final class CaptureBarLambda implements kotlin.jvm.functions.Function2 {
    public final A0.n_2 modifier;
    public final u0.d_2 content;
    public final int changed;
    public final int defaults;

    public CaptureBarLambda(A0.n_2 modifier, u0.d_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        ((Number) i).intValue();
        // OR-ing 1 forces the low bit of the stored mask before the runtime adjusts it, so changed
        // 6 becomes 7; defaults passes through unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PhotoUtils.SectionCard(this.modifier, (kotlin.jvm.functions.Function2) this.content, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
