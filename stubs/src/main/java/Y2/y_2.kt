// Stand-in for the R8-minified kotlinx.coroutines.CoroutineScope; `of` wraps a real scope, handing on to it.
package Y2

import kotlinx.coroutines.CoroutineScope

interface y_2 : CoroutineScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): y_2 = scope as? y_2 ?: object : y_2, CoroutineScope by scope {}
    }
}
