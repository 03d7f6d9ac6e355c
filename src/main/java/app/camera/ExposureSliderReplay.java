/*
 * Keeps one CaptureScreenKt.ExposureSlider call's offset, view model and flags, and calls
 * ExposureSlider again with them for the composer it is given.
 */
package app.camera;

/**
 * Replays ExposureSlider with the captured arguments.
 */
public final class ExposureSliderReplay implements kotlin.jvm.functions.Function2 {
    public final long offset;
    public final StampViewModel viewModel;
    public final int changed;

    public ExposureSliderReplay(long offset, StampViewModel stampViewModel, int changed) {
        this.offset = offset;
        this.viewModel = stampViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        // The offset goes through as the raw long. The flags get bit 0 set and pass through
        // updateChangedFlags, and the invoke's int argument is ignored.
        CaptureScreenKt.ExposureSlider(this.offset, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
