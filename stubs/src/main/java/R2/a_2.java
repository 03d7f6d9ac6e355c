// Stand-in for an R8-merged static helper class: kotlin.ResultKt.throwOnFailure (Y), kotlin.math.roundToInt (S, T)
// and Compose UI's Composer.materializeModifier (I, arguments swapped).
package R2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;
import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {}

    public static void Y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int S(double value) {
        return MathKt.roundToInt(value);
    }

    public static int T(float value) {
        return MathKt.roundToInt(value);
    }

    public static A0.n_2 I(Modifier modifier, Composer composer) {
        return A0.n_2.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
