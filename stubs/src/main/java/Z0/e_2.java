// Stand-in for the R8-minified type of the ComposeUiNode setters: ComposeUiNode.(T) -> Unit.
package Z0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<ComposeUiNode, Object, Unit> {}
