/*
 * Runs a coroutine body that makes a fresh copy through create each time invoke runs it, then
 * passes the view model's flashMode() to CameraBinder.setFlashMode. It has no suspension point, so
 * one invoke does the whole job.
 */
package app.camera;

import app.camera.binding.CameraBinder;

/**
 * Runs on each flash-mode change: hands the view model's flash mode to the bound camera.
 */
public final class FlashModeEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CameraBinder $binder;
    public final StampViewModel $viewModel;

    public FlashModeEffect(CameraBinder cameraBinder, StampViewModel stampViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binder = cameraBinder;
        this.$viewModel = stampViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlashModeEffect effect = (FlashModeEffect) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FlashModeEffect(this.$binder, this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // setFlashMode updates the photo use case when one is bound. On a camera with a flash
        // unit, it turns the torch on only for video with FLASH_MODE_ON and off in every other
        // case.
        this.$binder.setFlashMode(this.$viewModel.flashMode());
        return kotlin.Unit.INSTANCE;
    }
}
