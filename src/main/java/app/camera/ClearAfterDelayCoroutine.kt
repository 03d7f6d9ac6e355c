package app.camera

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

internal class ClearAfterDelayCoroutine<T : Any>(
    private val toastState: MutableState<T?>,
) : O2.e_2 {
    /** The LaunchedEffect block: runs [invoke] in the effect's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { invoke() }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    suspend fun invoke() {
        // Nothing to clear when the value is already null.
        if (toastState.value != null) {
            delay(4000)
            toastState.value = null
        }
    }
}
