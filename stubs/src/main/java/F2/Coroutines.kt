// Stand-ins for the R8-minified kotlin.coroutines types: d_2 = Continuation, j_2 = EmptyCoroutineContext.
package F2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlin.coroutines.Continuation; `of` wraps a real continuation, handing every call on to it. */
interface d_2 : Continuation<Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(c: Continuation<*>): d_2 = c as? d_2 ?: object : d_2, Continuation<Any?> by c as Continuation<Any?> {}
    }
}

/** kotlin.coroutines.EmptyCoroutineContext (a final object, so a context that is the real empty one in all it does). */
object j_2 : CoroutineContext by EmptyCoroutineContext {
    @JvmField val f: j_2 = this
}
