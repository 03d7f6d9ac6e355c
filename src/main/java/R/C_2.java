package R;

/**
 * "Grant access" on the camera screen: asks for the camera permission.
 */
public final class C_2 implements O2.a_2 {
    public final t2.f_2 permission;

    /**
     * classId is R8's id of the merged class; this one has a single body.
     */
    public C_2(int classId, t2.f_2 permission) {
        this.permission = permission;
    }

    @Override
    public final Object a() {
        this.permission.c();
        return B2.o_2.a;
    }
}
