package app.camera

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.model.StampConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadThumbnailsCoroutine(
    private val viewModel: StampViewModel,
    private val countSource: StampConfig,
    private val countState: MutableState<Int>,
    private val maxState: MutableState<Int>,
    private val thumbnailState2: MutableState<ImageBitmap?>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A count of zero or less loads nothing and leaves the thumbnail as it was.
        if (countState.value > 0) {
            val count = countState.value
            // For example, a count of 12 with a max of 9 gives 9.
            val maxCount = minOf(countState.value, maxState.value)
            thumbnailState2.value = withContext(Dispatchers.IO) {
                loadThumbnails(countSource, viewModel, count, maxCount)
            }
        }
    }
}
