package app.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.model.OverlayRenderer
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

/**
 * The stamp editor's preview: the stamp for [config] drawn where a photo of [width] x [height] px
 * would get it, on a transparent frame; the current fix, else demo data. Null when there is nothing
 * to draw.
 */
internal fun loadThumbnails(config: StampConfig, viewModel: StampViewModel, width: Int, height: Int): ImageBitmap? = runCatching {
    val data = viewModel.buildStampInfo(viewModel.locationProvider.mutableLocation.value, config, includeDemo = true)
    OverlayRenderer.INSTANCE.render(config, data, width, height)?.let { stamp ->
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        OverlayRenderer.drawOverlay(Canvas(frame), width, height, stamp, config)
        frame.asImageBitmap()
    }
}.getOrNull()
