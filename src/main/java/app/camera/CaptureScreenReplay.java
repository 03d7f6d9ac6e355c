package app.camera;

/**
 * Replays CaptureScreen with the captured arguments.
 */
public final class CaptureScreenReplay implements O2.e_2 {
    public final StampViewModel viewModel;
    public final O2.c_2 onOpenPhoto;
    public final O2.a_2 onActionClick;
    public final int changed;

    public CaptureScreenReplay(StampViewModel stampViewModel, O2.c_2 onOpenPhoto, O2.a_2 onActionClick, int changed) {
        this.viewModel = stampViewModel;
        this.onOpenPhoto = onOpenPhoto;
        this.onActionClick = onActionClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        CaptureScreenKt.CaptureScreen(this.viewModel, this.onOpenPhoto, this.onActionClick, composer, m0.i_2.y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
