/*
 * Clears a non-null toast value four seconds after the effect runs. When the state is already
 * null, it neither waits nor writes.
 */
package app.camera

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ClearAfterDelayCoroutine<T : Any>(
    private val toastState: MutableState<T?>,
) : (Any?, Any?) -> Any? {
    /** The LaunchedEffect block: runs [invoke] in the effect's coroutine. */
    override fun invoke(p1: Any?, p2: Any?): Any? = runEffect(p2) { invoke() }

    suspend fun invoke() {
        if (toastState.value != null) {
            // This delay suspends, so cancelling the effect before 4000 ms leaves the value in
            // place.
            delay(4000)
            toastState.value = null
        }
    }
}
