/*
 * Holds one CaptureScreenKt.ModeSelector call's selected mode, callback, lock flag, modifier and
 * flags, and repeats that call for each composer it is invoked with. The fields are final, so the
 * arguments stay as captured.
 */
package app.camera;

/**
 * Replays ModeSelector with the captured arguments.
 */
public final class ModeSelectorReplay implements kotlin.jvm.functions.Function2 {
    public final CaptureMode selected;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean locked;
    public final A0.n_2 modifier;
    public final int changed;

    public ModeSelectorReplay(CaptureMode selected, kotlin.jvm.functions.Function1 onSelect, boolean locked, A0.n_2 modifier, int changed) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.locked = locked;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        // Bit 0 is set on the stored flags before updateChangedFlags. The invoke's int argument is
        // not used.
        CaptureScreenKt.ModeSelector(this.selected, this.onSelect, this.locked, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
