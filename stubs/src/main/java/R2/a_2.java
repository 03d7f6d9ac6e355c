// Stand-in for an R8-merged static helper class: Compose UI's Composer.materializeModifier (I, arguments swapped).
package R2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static A0.n_2 I(Modifier modifier, Composer composer) {
        return A0.n_2.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
