package app.camera

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ClearAfterDelayCoroutine<T : Any>(
    private val toastState: MutableState<T?>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Nothing to clear when the value is already null.
        if (toastState.value != null) {
            delay(4000)
            toastState.value = null
        }
    }
}
