package app.camera;

/**
 * Replays FlashButton with the captured arguments.
 */
public final class FlashButtonReplay implements O2.e_2 {
    public final int flashMode;
    public final int changed;
    public final O2.a_2 onClick;

    public FlashButtonReplay(int flashMode, int changed, O2.a_2 onClick) {
        this.flashMode = flashMode;
        this.changed = changed;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        CaptureScreenKt.FlashButton(this.flashMode, this.onClick, composer, m0.i_2.y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
