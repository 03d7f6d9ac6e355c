/*
 * Loads the proof screen's two images in turn, each on the IO dispatcher: first the subsampled
 * original, then whatever resolvePreviewUri returns for proofEdited, so the original can show
 * before the second load starts.
 */
package app.camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import app.graphics.PreviewImage
import app.proof.ProofImageStore
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun loadImages(
    viewModel: StampViewModel,
    uri: Uri,
    proofOriginal: MutableState<PreviewImage?>,
    proofEdited: MutableState<PhotoDetails?>,
) {
    proofOriginal.value = withContext(Dispatchers.IO) {
        viewModel.repository.loadPreview(uri)
    }
    proofEdited.value = withContext(Dispatchers.IO) {
        resolvePreviewUri(uri, viewModel)
    }
}

/** The photo upright, subsampled for the screen (its longer side kept at 1024 px or more). */
private fun ProofImageStore.loadPreview(uri: Uri): PreviewImage? = decodeScaled(uri, 1024)?.asImageBitmap()
