/*
 * Stores the text, the two flags and the click callback of one CaptureScreenKt.ChipButton call,
 * and repeats that call with a composer each time it is invoked. The fields are final, so the chip
 * is redrawn with the values captured at construction.
 */
package app.camera;

/**
 * Replays ChipButton with the captured arguments.
 */
public final class ChipButtonReplay implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ChipButtonReplay(String text, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        // Bit 0 is set on the captured flags before updateChangedFlags. The second argument of
        // invoke plays no part.
        CaptureScreenKt.ChipButton(this.text, this.selected, this.enabled, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
