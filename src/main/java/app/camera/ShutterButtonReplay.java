/*
 * Stores one CaptureScreenKt.ShutterButton call's mode, its capturing and recording flags, the
 * click callback and the changed flags, and calls ShutterButton again with them for a given
 * composer. The fields are final and set only here.
 */
package app.camera;

/**
 * Replays ShutterButton with the captured arguments.
 */
public final class ShutterButtonReplay implements kotlin.jvm.functions.Function2 {
    public final CaptureMode mode;
    public final boolean capturing;
    public final boolean recording;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ShutterButtonReplay(CaptureMode mode, boolean capturing, boolean recording, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.mode = mode;
        this.capturing = capturing;
        this.recording = recording;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        m0.q_2 composer = (m0.q_2) composerArg;
        // The second invoke argument is dropped. The captured flags get bit 0 set and pass through
        // updateChangedFlags.
        CaptureScreenKt.ShutterButton(this.mode, this.capturing, this.recording, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
