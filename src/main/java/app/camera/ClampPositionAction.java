package app.camera;

import app.model.StampConfig;

public final class ClampPositionAction implements kotlin.jvm.functions.Function0 {
    public final StampViewModel $viewModel;
    public final float $x;
    public final float $y;

    public ClampPositionAction(StampViewModel stampViewModel, float x, float y) {
        this.$viewModel = stampViewModel;
        this.$x = x;
        this.$y = y;
    }

    @Override
    public final Object invoke() {
        StampViewModel stampViewModel = this.$viewModel;
        float x = this.$x;
        float y = this.$y;
        StampConfig stampConfig = stampViewModel.currentStampConfig();
        // x and y each pass through coerceIn with bounds 0 and 1. Mask 121 is binary 1111001. In
        // StampConfig.copy a set bit means "keep the current value", so bits 1
        // and 2 being clear means only the second and third fields take the new values.
        stampViewModel.saveStampConfig(StampConfig.copy(stampConfig, null, kotlin.ranges.RangesKt.coerceIn(x, 0.0f, 1.0f), kotlin.ranges.RangesKt.coerceIn(y, 0.0f, 1.0f), null, null, null, false, 121));
        return kotlin.Unit.INSTANCE;
    }
}
