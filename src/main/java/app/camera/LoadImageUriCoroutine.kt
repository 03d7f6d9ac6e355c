package app.camera

import android.net.Uri
import app.location.LocationSample as LocationSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadImageUriCoroutine(
    private val owner: StampViewModel,
    private val uri: Uri,
    private val source: LocationSnapshot?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var proof: Uri? = null
        // If writeProof throws, the finally block still reports null, then the exception
        // propagates and no stamp is rendered.
        try {
            // With "Sign at capture" off the photo goes on unsigned.
            proof = if (owner.isSignEnabled()) owner.repository.writeProof(uri, source) else uri
            // The original leaves the pending state in every case; before the strip, as this
            // writes the bearing's GPS tags.
            owner.repository.finalizeEditedUri(uri, source)
            if (proof != null && owner.stripOnShare.value == true) {
                // A failed strip is ignored so the proof still gets reported.
                runCatching { owner.repository.stripGpsTags(proof!!) }
            }
        } finally {
            // Report the written proof on the main thread, also when writing failed.
            val written = proof
            withContext(Dispatchers.Main) { owner.onProofWritten(written) }
        }

        // Render the stamp into the saved image; any failure leaves no composed image.
        if (owner.isStampEnabled() && proof != null) {
            runCatching {
                val config = owner.currentStampConfig()
                val stampInfo = owner.buildStampInfo(source, config, includeDemo = false)
                val saved = owner.repository.saveComposedImage(proof!!, source, config, stampInfo)
                if (saved != null && owner.stripOnShare.value == true) {
                    runCatching { owner.repository.stripGpsTags(saved) }
                }
            }
        }
    }

}
