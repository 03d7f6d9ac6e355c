// Stand-in for the R8-minified androidx.compose.animation.AnimatedVisibilityKt: `b` is
// ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) with its receiver removed by R8.
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class m_2 {
    private m_2() {}

    /**
     * $changed keeps the receiver's slot (bits 1-3), so it moves 3 bits down for AnimatedVisibilityKt.animatedVisibility
     * (bit 0, force, stays). content is the Java content lambda (scope, composer, changed). It is cast here: Kotlin's
     * cast to a function type would take u0.d_2, which is also a Function2, for a two-argument function.
     */
    public static void b(boolean visible, Modifier modifier, B_2 enter, Exit exit, String label, Object content,
            Composer composer, int changed) {
        AnimatedVisibilityKt.animatedVisibility(visible, modifier, enter.transition, exit.transition, label,
                (kotlin.jvm.functions.Function3) content,
                composer, (changed >> 3) & ~1 | changed & 1);
    }
}
