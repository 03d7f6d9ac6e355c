/*
 * Takes a CameraX save result. With no saved uri it reports null to onProofWritten at once;
 * otherwise it starts LoadImageUriCoroutine with the uri and the request's fix.
 */
package app.camera

import androidx.camera.core.ImageCapture
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A photo was saved: signs, stamps and finishes it off the main thread.
 */
class PhotoSavedHandler(
    private val viewModel: StampViewModel,
    private val request: CaptureRequest,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val uri = (p1 as ImageCapture.OutputFileResults).savedUri
        if (uri == null) {
            viewModel.onProofWritten(null)
        } else {
            // The work runs on Dispatchers.IO in viewModelScope, so it is cancelled when the view
            // model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) { LoadImageUriCoroutine(viewModel, uri, request.fix)(this) }
        }
        return Unit
    }
}
