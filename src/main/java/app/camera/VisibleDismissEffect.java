/*
 * Effect body that starts location updates on the view model when the permission group's Boolean d
 * value reads true. It does nothing otherwise, and it has no suspension point, so invoke runs it
 * synchronously.
 */
package app.camera;

public final class VisibleDismissEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final t2.c_2 $permissionGroup;
    public final StampViewModel $viewModel;

    public VisibleDismissEffect(t2.c_2 permissionGroup, StampViewModel stampViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$permissionGroup = permissionGroup;
        this.$viewModel = stampViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body immediately.
        VisibleDismissEffect effect = (VisibleDismissEffect) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new instance shares the captured group and view model; only the continuation
        // differs.
        return new VisibleDismissEffect(this.$permissionGroup, this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is read once per run, so a later grant takes effect only when the effect runs
        // again.
        if ((Boolean) this.$permissionGroup.d.getValue()) {
            this.$viewModel.startLocationUpdates();
        }
        return kotlin.Unit.INSTANCE;
    }
}
