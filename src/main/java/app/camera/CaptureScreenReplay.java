/*
 * Keeps the view model and both callbacks of one CaptureScreenKt.CaptureScreen call and calls
 * CaptureScreen again with them whenever it is invoked with a composer. The final fields never
 * change after construction.
 */
package app.camera;

/**
 * Replays CaptureScreen with the captured arguments.
 */
public final class CaptureScreenReplay implements kotlin.jvm.functions.Function2 {
    public final StampViewModel viewModel;
    public final kotlin.jvm.functions.Function1 onOpenPhoto;
    public final kotlin.jvm.functions.Function0 onActionClick;
    public final int changed;

    public CaptureScreenReplay(StampViewModel stampViewModel, kotlin.jvm.functions.Function1 onOpenPhoto, kotlin.jvm.functions.Function0 onActionClick, int changed) {
        this.viewModel = stampViewModel;
        this.onOpenPhoto = onOpenPhoto;
        this.onActionClick = onActionClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        // The invoke's own int argument is unused. Only the stored changed flags, with bit 0 set
        // and run through updateChangedFlags, reach the call.
        CaptureScreenKt.CaptureScreen(this.viewModel, this.onOpenPhoto, this.onActionClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
