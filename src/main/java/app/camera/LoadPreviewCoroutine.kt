package app.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.geocam.ui.VerifiedProof
import app.photo.PhotoUtils
import com.google.zxing.EncodeHintType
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

/** What a proof says of its photo, as the share screen's summary line and the preview's rows read it. */
typealias PhotoInfo = PhotoDetails

/** StampViewModel.loadProof's result: the summary, the exportable proof text and its QR code. */
class ProofLoad(val summary: PhotoInfo?, val text: String?, val qrCode: ImageBitmap?)

/** The details the photo's proof records, with the place geocoded; null when it carries no proof. */
internal fun resolvePreviewUri(uri: Uri, viewModel: StampViewModel): PhotoInfo? {
    val proof = viewModel.repository.readProof(uri) ?: return null
    val place = if (proof.latitude != null && proof.longitude != null) {
        viewModel.reverseGeocode(proof.latitude, proof.longitude)
    } else null
    return PhotoDetails(
        place?.first, place?.second, proof.timestampMs, proof.latitude, proof.longitude, proof.altitude,
        proof.bearing, proof.accuracy, viewModel.repository.verifyProof(uri) is VerifiedProof,
    )
}

/** The exportable proof text (the signed record as JSON); null when the photo is not signed. */
internal fun loadLabel(uri: Uri, viewModel: StampViewModel): String? = viewModel.repository.readProof(uri)?.toJson()

/** The proof text as a black-on-white QR code; null when it does not fit one. */
internal fun decodeBitmap(label: String): Bitmap? = runCatching {
    val matrix = PhotoUtils.encodeQrCode(label, emptyMap<EncodeHintType, Any>())
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
    }
    Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}.getOrNull()
