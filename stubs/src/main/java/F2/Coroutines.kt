// Stand-in for the R8-minified kotlin.coroutines.Continuation (d_2).
package F2

import kotlin.coroutines.Continuation

/** kotlin.coroutines.Continuation; `of` wraps a real continuation, handing every call on to it. */
interface d_2 : Continuation<Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(c: Continuation<*>): d_2 = c as? d_2 ?: object : d_2, Continuation<Any?> by c as Continuation<Any?> {}
    }
}
