// Stand-in for the R8-minified kotlinx.coroutines.flow.StateFlow; `of` wraps a real StateFlow, handing on to it.
package b3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface F_2 : StateFlow<Any?> {
    companion object {
        @JvmStatic
        fun of(flow: StateFlow<*>): F_2 = flow as? F_2 ?: object : F_2, StateFlow<Any?> by flow {}
    }
}
