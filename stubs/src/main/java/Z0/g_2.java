// Stand-in for the R8-minified androidx.compose.ui.node.ComposeUiNode.Companion, as the inlined Layout code uses
// it. The setters take the stand-in Modifier / MeasurePolicy and hand the real value inside to the real setter.
package Z0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class g_2 {
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;

    /** ComposeUiNode.Constructor. */
    public static final f_2 b = () -> NODE.getConstructor().invoke();

    /** SetMeasurePolicy. */
    public static final e_2 f = (node, value) -> NODE.getSetMeasurePolicy().invoke(node, X0.A_2.unwrap((MeasurePolicy) value));

    /** SetResolvedCompositionLocals. */
    public static final e_2 e = (node, value) -> NODE.getSetResolvedCompositionLocals().invoke(node, (CompositionLocalMap) value);

    /** SetCompositeKeyHash. */
    public static final e_2 g = (node, value) -> NODE.getSetCompositeKeyHash().invoke(node, (Integer) value);

    /**
     * The block Layout ran through Updater.reconcile before setting the modifier (an assertion on deactivated
     * nodes); Compose 1.9.4's Layout has no such step, so it does nothing.
     */
    public static final d_2 h = node -> Unit.INSTANCE;

    /** SetModifier. */
    public static final e_2 d = (node, value) -> NODE.getSetModifier().invoke(node, A0.n_2.unwrap((Modifier) value));

    private g_2() {}
}
