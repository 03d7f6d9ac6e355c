package app.camera;

import app.geocam.ui.GeoStampKt;

/**
 * Runs on each capture-mode change: entering VIDEO asks for the microphone when it is not granted
 * (a recording without it has no sound).
 */
public final class AudioPermissionEffect extends H2.j_2 {
    public final StampViewModel $viewModel;
    public final t2.f_2 $audioPermission;

    public AudioPermissionEffect(StampViewModel stampViewModel, t2.f_2 audioPermission, F2.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = stampViewModel;
        this.$audioPermission = audioPermission;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        AudioPermissionEffect effect = (AudioPermissionEffect) g((F2.d_2) obj2, (Y2.y_2) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.i(unit);
        return unit;
    }

    @Override
    public final F2.d_2 g(F2.d_2 continuation, Object obj) {
        return new AudioPermissionEffect(this.$viewModel, this.$audioPermission, continuation);
    }

    @Override
    public final Object i(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.$viewModel.captureMode() == CaptureMode.VIDEO && !GeoStampKt.isGranted(this.$audioPermission.b())) {
            this.$audioPermission.c();
        }
        return kotlin.Unit.INSTANCE;
    }
}
