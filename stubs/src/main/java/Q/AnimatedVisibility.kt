// Hands-on for Q.m_2.b: the real AnimatedVisibility (the ColumnScope overload differs from it only in its default
// transitions, and both are given here), its content run by the Java lambda with the real scope and composer wrapped.
package Q

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun animatedVisibility(
    visible: Boolean,
    modifier: Modifier?,
    enter: EnterTransition,
    exit: ExitTransition,
    label: String?,
    content: (Any?, Any?, Any?) -> Any?,
) = AnimatedVisibility(visible, modifier?.let { A0.n_2.unwrap(it) } ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
    content(n_2(this), m0.q_2.of(currentComposer), 0)
}
