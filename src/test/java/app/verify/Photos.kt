package app.verify

import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import androidx.test.core.app.ApplicationProvider
import app.location.LocationSample
import app.proof.ProofImageStore

/** Photos in the stand-in media store, signed as the capture signs them. */
object Photos {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val fix = LocationSample(37.4219, -122.084, 12.5, 4f, 91.25f, null, 1_700_000_000_000L, "gps")

    /** A new JPEG row: a 64x48 picture of [color], or [bytes]. */
    fun jpeg(color: Int = Color.BLUE, bytes: ByteArray? = null): Uri {
        val values = ContentValues().apply { put("_display_name", "t.jpg"); put("mime_type", "image/jpeg") }
        val uri = app.contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values)!!
        app.contentResolver.openOutputStream(uri)!!.use { out ->
            if (bytes != null) out.write(bytes)
            else Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.JPEG, 95, out)
        }
        return uri
    }

    /** A JPEG signed and GPS-tagged as the capture does it (writeProof, then finalizeEditedUri). */
    fun signed(store: ProofImageStore): Uri = jpeg().also { store.writeProof(it, fix)!!; store.finalizeEditedUri(it, fix) }

    fun bytes(uri: Uri): ByteArray = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }

    fun exif(uri: Uri, tag: String): String? = app.contentResolver.openInputStream(uri)!!.use { ExifInterface(it).getAttribute(tag) }

    /** Writes [json] as the photo's proof. */
    fun setProof(uri: Uri, json: String) = app.contentResolver.openFileDescriptor(uri, "rw")!!.use {
        ExifInterface(it.fileDescriptor).apply {
            setAttribute("UserComment", "GEOCAM-PROOF-v1:" + Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP))
            saveAttributes()
        }
    }
}
