package app.camera;

import app.camera.binding.CameraBinder;

/**
 * Runs on each flash-mode change: hands the view model's flash mode to the bound camera.
 */
public final class FlashModeEffect extends H2.j_2 {
    public final CameraBinder $binder;
    public final StampViewModel $viewModel;

    public FlashModeEffect(CameraBinder cameraBinder, StampViewModel stampViewModel, F2.d_2 continuation) {
        super(2, continuation);
        this.$binder = cameraBinder;
        this.$viewModel = stampViewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        FlashModeEffect effect = (FlashModeEffect) g((F2.d_2) obj2, (Y2.y_2) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.i(unit);
        return unit;
    }

    @Override
    public final F2.d_2 g(F2.d_2 continuation, Object obj) {
        return new FlashModeEffect(this.$binder, this.$viewModel, continuation);
    }

    @Override
    public final Object i(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.$binder.setFlashMode(this.$viewModel.flashMode());
        return kotlin.Unit.INSTANCE;
    }
}
