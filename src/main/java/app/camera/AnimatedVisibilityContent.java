/*
 * Draws the settings bar inside an animated-visibility block: each invoke casts its three
 * arguments and calls CaptureScreenKt.SettingsBar with the captured view model and a modifier
 * built by X.i_2.r.
 */
package app.camera;

public final class AnimatedVisibilityContent implements kotlin.jvm.functions.Function3 {
    public final StampViewModel $viewModel;

    public AnimatedVisibilityContent(StampViewModel stampViewModel) {
        this.$viewModel = stampViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Q.n_2 scope = (Q.n_2) obj;
        m0.q_2 composer = (m0.q_2) obj2;
        ((Number) obj3).intValue();
        // The third argument must be a Number, and its value is dropped; a null scope throws here
        // before anything is drawn.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        A0.n_2 paddedModifier = X.i_2.r(A0.k_2.a, 0.0f, 0.0f, 14, 7);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CaptureScreenKt.SettingsBar(this.$viewModel, paddedModifier, composer, 48);
        return unit;
    }
}
