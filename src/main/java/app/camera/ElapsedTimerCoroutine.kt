package app.camera

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** The recording timer as a LaunchedEffect block: runs [elapsedTimer] in the effect's coroutine. */
internal class ElapsedTimerCoroutine(
    private val viewModel: StampViewModel,
    private val elapsedSeconds: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = runEffect(p2) { elapsedTimer(viewModel, elapsedSeconds as MutableState<Int>) }
}

/** Runs [body] as a LaunchedEffect block, in the coroutine whose continuation the effect hands in. */
@Suppress("UNCHECKED_CAST")
internal fun runEffect(completion: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

internal suspend fun elapsedTimer(
    viewModel: StampViewModel,
    elapsedSeconds: MutableState<Int>,
) {
    elapsedSeconds.value = 0
    // Stops within about one second after capture ends. Each call restarts the count at 0.
    while (viewModel.isCapturing()) {
        delay(1000)
        elapsedSeconds.value = elapsedSeconds.value + 1
    }
}
