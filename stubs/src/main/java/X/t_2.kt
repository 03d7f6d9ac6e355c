// Stand-in for the R8-minified androidx.compose.foundation.layout.BoxScopeInstance (`b`); `e` is BoxScope.align.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package X

import A0.e_2
import A0.n_2
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Behaves as BoxScopeInstance.align does; nothing differs here.
 */
class t_2 private constructor() {
    fun e(modifier: Modifier, alignment: Alignment): n_2 =
        n_2.of(with(BoxScopeInstance) { n_2.unwrap(modifier).align(e_2.unwrap(alignment)) })

    companion object {
        @JvmField val b = t_2()
    }
}
