package app.camera

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SharePhotoCoroutine(
    private val viewModel: StampViewModel,
    private val fallbackUri: Uri,
    private val appContext: Context,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null result from the resolver falls back to the given URI.
        val uri = withContext(Dispatchers.IO) {
            resolveShareUri(fallbackUri, viewModel)
        } ?: fallbackUri
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        appContext.startActivity(Intent.createChooser(shareIntent, "Share photo"))
    }
}

/** The uri to share: a copy without the GPS tags when "Strip location on share" is on, else null (the photo itself). */
internal fun resolveShareUri(uri: Uri, viewModel: StampViewModel): Uri? =
    if (viewModel.stripOnShare.value == true) viewModel.repository.finalizeEditedUri(uri) else null
