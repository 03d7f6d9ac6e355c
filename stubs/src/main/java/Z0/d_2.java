// Stand-in for the R8-minified type of a block run on the node: ComposeUiNode.() -> Unit.
package Z0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface d_2 extends Function1<ComposeUiNode, Unit> {}
