package app.camera;

/**
 * Replays ModeSelector with the captured arguments.
 */
public final class ModeSelectorReplay implements O2.e_2 {
    public final CaptureMode selected;
    public final O2.c_2 onSelect;
    public final boolean locked;
    public final A0.n_2 modifier;
    public final int changed;

    public ModeSelectorReplay(CaptureMode selected, O2.c_2 onSelect, boolean locked, A0.n_2 modifier, int changed) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.locked = locked;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        CaptureScreenKt.ModeSelector(this.selected, this.onSelect, this.locked, this.modifier, composer, m0.i_2.y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
