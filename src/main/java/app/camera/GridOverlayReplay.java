/*
 * Calls CaptureScreenKt.GridOverlay again with a given composer. Its only state is the changed
 * flags, passed through updateChangedFlags with bit 0 set, and the invoke's second argument is
 * ignored.
 */
package app.camera;

/**
 * Replays GridOverlay.
 */
public final class GridOverlayReplay implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public GridOverlayReplay(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        CaptureScreenKt.GridOverlay(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
