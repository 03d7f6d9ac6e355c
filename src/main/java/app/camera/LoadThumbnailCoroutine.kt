/*
 * Decodes the photo at the URI, scaled to 256, and publishes it on the main thread as the
 * last-photo thumbnail.
 */
package app.camera

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadThumbnailCoroutine(private val owner: StampViewModel,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        val bitmap: Bitmap? = owner.repository.decodeScaled(uri, 256)
        val image = bitmap?.asImageBitmap()
        // A failed decode gives null, which clears the thumbnail.
        withContext(Dispatchers.Main) { owner.lastPhotoThumbnail.value = image?.let { H0.g_2.of(it) } }
    }

}
