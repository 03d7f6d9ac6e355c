package app.camera;

/**
 * "Grant access" on the camera screen: asks for the camera permission.
 */
public final class RequestPermissionAction implements kotlin.jvm.functions.Function0 {
    public final t2.f_2 permission;

    public RequestPermissionAction(t2.f_2 permission) {
        this.permission = permission;
    }

    @Override
    public final Object invoke() {
        this.permission.c();
        return kotlin.Unit.INSTANCE;
    }
}
