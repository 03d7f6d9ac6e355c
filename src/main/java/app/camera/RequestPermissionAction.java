package app.camera;

/**
 * "Grant access" on the camera screen: asks for the camera permission.
 */
public final class RequestPermissionAction implements O2.a_2 {
    public final t2.f_2 permission;

    public RequestPermissionAction(t2.f_2 permission) {
        this.permission = permission;
    }

    @Override
    public final Object a() {
        this.permission.c();
        return kotlin.Unit.INSTANCE;
    }
}
