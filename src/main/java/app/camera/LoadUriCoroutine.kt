/*
 * Verifies a photo's proof off the main thread and publishes the result to a Compose state. When
 * verifyProof returns null, the state is set to null.
 */
package app.camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.geocam.ui.VerificationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadUriCoroutine(
    private val viewModel: StampViewModel,
    private val sourceUri: Uri,
    private val resultState: MutableState<VerificationResult?>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The state is written only after the IO work finishes, back on the caller's context.
        resultState.value = withContext(Dispatchers.IO) {
            loadUri(sourceUri, viewModel)
        }
    }
}

internal fun loadUri(uri: Uri, viewModel: StampViewModel): VerificationResult? = viewModel.repository.verifyProof(uri)
