/*
 * Runs a coroutine body whose inputs are held in two fields. invoke makes a fresh copy through
 * create and runs it to the end with invokeSuspend, which reads the view model's capture mode and
 * the permission state at that moment and may call the permission's c().
 */
package app.camera;

import app.geocam.ui.GeoStampKt;

/**
 * Runs on each capture-mode change: entering VIDEO asks for the microphone when it is not granted
 * (a recording without it has no sound).
 */
public final class AudioPermissionEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StampViewModel $viewModel;
    public final t2.f_2 $audioPermission;

    public AudioPermissionEffect(StampViewModel stampViewModel, t2.f_2 audioPermission, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = stampViewModel;
        this.$audioPermission = audioPermission;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AudioPermissionEffect effect = (AudioPermissionEffect) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend has no suspension point, so its result is not checked and Unit is returned
        // directly.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AudioPermissionEffect(this.$viewModel, this.$audioPermission, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // In any mode other than VIDEO, or once isGranted accepts b(), nothing is requested, so
        // runs after a grant do nothing.
        if (this.$viewModel.captureMode() == CaptureMode.VIDEO && !GeoStampKt.isGranted(this.$audioPermission.b())) {
            this.$audioPermission.c();
        }
        return kotlin.Unit.INSTANCE;
    }
}
