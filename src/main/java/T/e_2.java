package T;

import app.camera.CaptureMode;
import app.camera.StampViewModel;

/**
 * The bound reference StampViewModel::selectMode of the mode selector.
 */
public final class e_2 extends P2.h_2 implements O2.c_2 {
    /**
     * classId is R8's id of the merged class; this one has a single body.
     */
    public e_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object mode) {
        ((StampViewModel) this.receiver).selectMode((CaptureMode) mode);
        return B2.o_2.a;
    }
}
