package app.camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.graphics.PreviewImage
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun loadImages(
    viewModel: StampViewModel,
    uri: Uri,
    proofOriginal: MutableState<PreviewImage?>,
    proofEdited: MutableState<PhotoDetails?>,
) {
    // The preview is loaded and published before the proof is read, so it can show first.
    proofOriginal.value = withContext(Dispatchers.IO) {
        viewModel.repository.loadPreview(uri)
    }
    proofEdited.value = withContext(Dispatchers.IO) {
        viewModel.repository.readProof(uri)
    }
}
