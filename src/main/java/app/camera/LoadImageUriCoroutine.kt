package app.camera

import android.net.Uri
import app.proof.LocationSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class LoadImageUriCoroutine(
    private val owner: StampViewModel,
    private val uri: Uri,
    private val source: LocationSnapshot?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var proof: Uri? = null
        // If writeProof throws, the finally block still reports null, then the exception
        // propagates and no stamp is rendered.
        try {
            proof = owner.repository.writeProof(uri, source)
            if (proof != null && owner.stripOnShare) {
                // A failed strip is ignored so the proof still gets reported.
                runCatching { owner.repository.stripGpsTags(proof!!, source) }
            }
        } finally {
            // Report the written proof on the main thread, also when writing failed.
            val written = proof
            withContext(Dispatchers.Main) { owner.onProofWritten(written) }
        }

        // Render the stamp into the saved image; any failure leaves no composed image.
        if (owner.applyExifOrientation() && proof != null) {
            val composed = runCatching {
                val config = owner.stampConfig
                val stampInfo = owner.buildStampInfo(source, config, honorPrivacy = false)
                val saved = owner.repository.saveComposedImage(proof!!, source, owner.stampConfig, stampInfo)
                if (saved != null && owner.stripOnShare) {
                    runCatching { owner.repository.stripGpsTags(saved, source) }
                }
                saved
            }.getOrNull()

            // Runs on the main thread; composed is null when rendering or saving failed.
            withContext(Dispatchers.Main) { owner.repository.finalizeEditedUri(proof, composed) }
        }
    }

}
