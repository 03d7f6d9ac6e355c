package app.camera;

public final class VisibleDismissEffect extends H2.j_2 {
    public final t2.c_2 $permissionGroup;
    public final StampViewModel $viewModel;

    public VisibleDismissEffect(t2.c_2 permissionGroup, StampViewModel stampViewModel, F2.d_2 continuation) {
        super(2, continuation);
        this.$permissionGroup = permissionGroup;
        this.$viewModel = stampViewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Each call builds a fresh instance through g and runs its body immediately.
        VisibleDismissEffect effect = (VisibleDismissEffect) g((F2.d_2) obj2, (Y2.y_2) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.i(unit);
        return unit;
    }

    @Override
    public final F2.d_2 g(F2.d_2 continuation, Object obj) {
        return new VisibleDismissEffect(this.$permissionGroup, this.$viewModel, continuation);
    }

    @Override
    public final Object i(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Location updates start only when the group reports all permissions granted. Otherwise
        // this run does nothing, and nothing here stops them later.
        if ((Boolean) this.$permissionGroup.d.getValue()) {
            this.$viewModel.startLocationUpdates();
        }
        return kotlin.Unit.INSTANCE;
    }
}
