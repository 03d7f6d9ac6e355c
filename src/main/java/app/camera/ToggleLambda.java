/*
 * Holds one callback and replays either FlipLensButton or PermissionRequest with it. It casts
 * invoke's first argument to m0.q_2 and passes both callees a mask of 1 converted by the runtime.
 */
package app.camera;

/**
 * Index 0 shows FlipLensButton; every other index shows PermissionRequest with the same callback.
 */
public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final kotlin.jvm.functions.Function0 onToggle;

    public ToggleLambda(int flags, int index, kotlin.jvm.functions.Function0 onToggle) {
        this.index = index;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        int index = this.index;
        m0.q_2 composer = (m0.q_2) composerArg;
        ((Number) i).intValue();
        switch (index) {
            case 0:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    CaptureScreenKt.FlipLensButton(this.onToggle, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    CaptureScreenKt.PermissionRequest(this.onToggle, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
