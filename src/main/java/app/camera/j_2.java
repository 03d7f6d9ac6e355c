package app.camera;

/**
 * Opens or closes the settings panel: flips the Boolean the state holds.
 */
public final class j_2 implements O2.a_2 {
    public final m0.V_2 expanded;

    /**
     * classId is R8's id of the merged class; this one has a single body.
     */
    public j_2(m0.V_2 expanded, int classId) {
        this.expanded = expanded;
    }

    @Override
    public final Object a() {
        this.expanded.setValue(!(Boolean) this.expanded.getValue());
        return B2.o_2.a;
    }
}
