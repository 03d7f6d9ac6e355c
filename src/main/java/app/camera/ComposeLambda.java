/*
 * Holds the arguments of one RoundIconButton call and replays that call, taking the m0.q_2 from
 * invoke's first argument and ignoring the integer's value.
 */
package app.camera;

/**
 * Replays RoundIconButton with the captured arguments; background passes through as a raw long.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final long background;
    public final u0.d_2 content;
    public final int changed;
    public final int defaults;

    public ComposeLambda(kotlin.jvm.functions.Function0 onBack, long background, u0.d_2 content, int changed, int defaults) {
        this.onBack = onBack;
        this.background = background;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        ((Number) i).intValue();
        // OR-ing 1 sets the low bit of changed before the runtime adjusts it, so changed 4 becomes
        // 5; defaults is passed unchanged as the last argument.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CaptureScreenKt.RoundIconButton(this.onBack, this.background, this.content, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
