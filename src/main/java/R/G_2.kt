package R

import androidx.camera.core.ImageCapture
import androidx.lifecycle.viewModelScope
import app.camera.CaptureRequest
import app.camera.LoadImageUriCoroutine
import app.camera.StampViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A photo was saved: signs, stamps and finishes it off the main thread. classId is R8's id of the
 * merged class; this one has a single body.
 */
class G_2(
    classId: Int,
    private val viewModel: StampViewModel,
    private val request: CaptureRequest,
) : O2.c_2 {
    override fun invoke(p1: Any?): Any? {
        val uri = (p1 as ImageCapture.OutputFileResults).savedUri
        if (uri == null) {
            viewModel.onProofWritten(null)
        } else {
            viewModel.viewModelScope.launch(Dispatchers.IO) { LoadImageUriCoroutine(viewModel, uri, request.fix)(this) }
        }
        return Unit
    }
}
