/*
 * Runs a coroutine body that copies itself through create each time invoke runs it, then pushes
 * the current exposure value to CameraBinder.setExposure. The binder and view model are shared by
 * every copy; only the continuation is new.
 */
package app.camera;

import app.camera.binding.CameraBinder;

/**
 * Runs on each exposure change: hands the view model's exposure-compensation index to the bound
 * camera.
 */
public final class ExposureEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CameraBinder $binder;
    public final StampViewModel $viewModel;

    public ExposureEffect(CameraBinder cameraBinder, StampViewModel stampViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binder = cameraBinder;
        this.$viewModel = stampViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExposureEffect effect = (ExposureEffect) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ExposureEffect(this.$binder, this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The state holds a boxed number, hence the Number cast. ExposureDragHandler stores its
        // rounded, range-clamped step in this same state, and setExposure does nothing while the
        // binder has no bound camera.
        this.$binder.setExposure(((Number) this.$viewModel.exposure.getValue()).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
