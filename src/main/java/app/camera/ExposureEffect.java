package app.camera;

import app.camera.binding.CameraBinder;

/**
 * Runs on each exposure change: hands the view model's exposure-compensation index to the bound
 * camera.
 */
public final class ExposureEffect extends H2.j_2 {
    public final CameraBinder $binder;
    public final StampViewModel $viewModel;

    public ExposureEffect(CameraBinder cameraBinder, StampViewModel stampViewModel, F2.d_2 continuation) {
        super(2, continuation);
        this.$binder = cameraBinder;
        this.$viewModel = stampViewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ExposureEffect effect = (ExposureEffect) g((F2.d_2) obj2, (Y2.y_2) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.i(unit);
        return unit;
    }

    @Override
    public final F2.d_2 g(F2.d_2 continuation, Object obj) {
        return new ExposureEffect(this.$binder, this.$viewModel, continuation);
    }

    @Override
    public final Object i(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.$binder.setExposure(((Number) this.$viewModel.exposure.getValue()).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
