// Stand-in for the R8-minified androidx.compose.animation.AnimatedVisibilityScope: hands on to the real scope.
package Q

import androidx.compose.animation.AnimatedVisibilityScope

class n_2(scope: AnimatedVisibilityScope) : AnimatedVisibilityScope by scope
