package app.camera

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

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
