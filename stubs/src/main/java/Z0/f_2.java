// Stand-in for the R8-minified type of ComposeUiNode.Constructor: () -> ComposeUiNode.
package Z0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface f_2 extends Function0<ComposeUiNode> {}
