package app.camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPreviewCoroutine(
    private val viewModel: StampViewModel,
    private val sourceUri: Uri,
    private val uriState: MutableState<PhotoInfo?>,
    private val labelState: MutableState<String?>,
    private val missingLabelState: MutableState<Boolean?>,
    private val bitmapState: MutableState<ImageBitmap?>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each load runs on IO. State is written back on the caller's context.
        val resolvedUri = withContext(Dispatchers.IO) {
            resolvePreviewUri(sourceUri, viewModel)
        }
        // The URI is published before the label is loaded, so it shows even when the label is
        // missing.
        uriState.value = resolvedUri
        val label = withContext(Dispatchers.IO) {
            loadLabel(sourceUri, viewModel)
        }
        labelState.value = label
        // Without a label there is nothing to decode, so only the missing flag is set.
        if (label == null) {
            missingLabelState.value = true
            return
        }
        val loadedBitmap = withContext(Dispatchers.IO) {
            decodeBitmap(label)
        }
        // A failed decode leaves the bitmap null.
        bitmapState.value = loadedBitmap?.asImageBitmap()
    }
}
