/*
 * Keeps one CaptureScreenKt.FlashButton call's flash mode, callback and flags, and repeats the
 * call with a given composer.
 */
package app.camera;

/**
 * Replays FlashButton with the captured arguments.
 */
public final class FlashButtonReplay implements kotlin.jvm.functions.Function2 {
    public final int flashMode;
    public final int changed;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * The constructor takes changed before onClick, while the FlashButton call takes onClick
     * before the composer and flags. Keep both orders in mind when changing either.
     */
    public FlashButtonReplay(int flashMode, int changed, kotlin.jvm.functions.Function0 onClick) {
        this.flashMode = flashMode;
        this.changed = changed;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        CaptureScreenKt.FlashButton(this.flashMode, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
