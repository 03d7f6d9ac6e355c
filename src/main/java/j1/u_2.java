package j1;

import app.camera.CaptureScreenKt;

/**
 * Replays GridOverlay.
 */
public final class u_2 implements O2.e_2 {
    public final int changed;

    /**
     * classId is R8's id of the merged class; this one has a single body.
     */
    public u_2(int changed, int classId) {
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        ((Number) i).intValue();
        CaptureScreenKt.GridOverlay(composer, m0.i_2.y(this.changed | 1));
        return B2.o_2.a;
    }
}
