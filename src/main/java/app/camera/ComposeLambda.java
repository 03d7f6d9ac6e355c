package app.camera;

/**
 * Replays RoundIconButton with the captured arguments; background passes through as a raw long.
 */
public final class ComposeLambda implements O2.e_2 {
    public final O2.a_2 onBack;
    public final long background;
    public final u0.d_2 content;
    public final int changed;
    public final int defaults;

    public ComposeLambda(O2.a_2 onBack, long background, u0.d_2 content, int changed, int defaults) {
        this.onBack = onBack;
        this.background = background;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        ((Number) i).intValue();
        // Bit 0 is forced on, so changed 0 is passed as 1.
        int flags = m0.i_2.y(this.changed | 1);
        CaptureScreenKt.RoundIconButton(this.onBack, this.background, this.content, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
