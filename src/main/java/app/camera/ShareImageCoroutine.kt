/*
 * Sends a photo through the system chooser as a JPEG ACTION_SEND intent, using the uri that
 * resolveShareUri returns on the IO dispatcher.
 */
package app.camera

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun shareImage(
    viewModel: StampViewModel,
    uri: Uri,
    context: Context,
) {
    // Falls back to the original uri when no stripped copy is returned.
    val shareUri = withContext(Dispatchers.IO) {
        resolveShareUri(uri, viewModel)
    } ?: uri

    // Any exception from building or launching the intent is dropped, so the call returns
    // normally.
    runCatching {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, shareUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, "Share photo"))
    }
}
