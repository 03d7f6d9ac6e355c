/*
 * Builds the view model, camera binder and shutter action without an activity and checks what
 * capture leaves behind. Photos are inserted as pending media-store rows and finished by
 * LoadImageUriCoroutine while the test turns the main looper. The assertions read the media rows,
 * the proof store and the view model's flags. Host.install runs before the view model and binder
 * are created, since Kotlin runs property initialisers and init blocks in the order written.
 */
package app.capture

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.camera.core.ImageCapture
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.test.core.app.ApplicationProvider
import app.Host
import app.camera.CaptureMode
import app.camera.LoadImageUriCoroutine
import app.camera.ShutterAction
import app.camera.StampViewModel
import app.camera.binding.CameraBinder
import app.location.LocationSample
import host.ShadowDeviceOs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The rules under capture (sign and stamp switches, pending state, capture errors) and video (audio permission). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeviceOs::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    init { Host.install() }
    private val vm = StampViewModel(app)
    private val binder = CameraBinder(app)
    private val fix = LocationSample(48.8584, 2.2945, 35.0, 4f, 90f, null, 1_700_000_000_000, "gps")
    private val haptic = O0.a_2.of(object : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
    })

    /**
     * A new action on each call over the same view model and binder, so use cases set on the
     * binder between calls are seen.
     */
    private fun shutter() = ShutterAction(haptic, vm, binder,
        t2.f_2(Manifest.permission.RECORD_AUDIO, app, Robolectric.buildActivity(Activity::class.java).get()))

    /** A photo the camera left pending in the media store; [jpeg] false gives a file that is no image. */
    private fun pendingPhoto(jpeg: Boolean = true): Uri {
        // Inserted with is_pending 1; the tests expect finishing to clear it to 0.
        val uri = app.contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"),
            ContentValues().apply { put("_display_name", "GEO_1.jpg"); put("is_pending", 1) })!!
        app.contentResolver.openOutputStream(uri)!!.use {
            // A 64 by 48 grey JPEG, or three bytes that no image decoder accepts.
            if (jpeg) Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it) else it.write(byteArrayOf(1, 2, 3))
        }
        return uri
    }

    /** Finishes a saved photo off the main thread while the main looper turns, as the app does. */
    private fun finish(uri: Uri) {
        vm.processing.value = true
        val job = CoroutineScope(Dispatchers.IO).async { LoadImageUriCoroutine(vm, uri, fix)(this) }
        // Idles the main looper every 5 ms until the IO job is done, so work the job posts to the
        // main thread runs; one more idle drains the last posts.
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        shadowOf(Looper.getMainLooper()).idle()
        // Rethrows any exception from the coroutine, which fails the test.
        job.getCompleted()
    }

    @Test
    fun signOffLeavesPhotoUnsignedAndStampOffSavesNoCopy() {
        vm.signEnabled.value = false
        vm.stampEnabled.value = false
        val uri = pendingPhoto()
        finish(uri)
        // With signing off no proof is stored; with the stamp off only the original row exists, no
        // longer pending.
        assertNull(vm.repository.readProof(uri))
        assertEquals(listOf("GEO_1.jpg" to 0), mediaRows(app, "images").map { it.name to it.pending })
        assertEquals(uri, vm.photoUri.value)
        assertFalse(vm.processing.value)
    }

    @Test
    fun photoThatCannotBeSignedStillLeavesPendingAndFreesShutter() {
        vm.stampEnabled.value = true
        finish(pendingPhoto(jpeg = false))
        assertEquals(listOf("GEO_1.jpg" to 0), mediaRows(app, "images").map { it.name to it.pending })
        assertNull(vm.photoUri.value)
        assertFalse(vm.processing.value)
    }

    @Test
    fun failedCaptureFreesShutter() {
        shutter().invoke() // no photo use case bound yet
        assertFalse(vm.processing.value)
        // A plain file named media stands where the cache directory would be, so saving the
        // capture fails.
        File(app.cacheDir, "media").apply { deleteRecursively(); writeText("") } // storage that takes no file
        binder.imageCapture = ImageCapture.Builder().build()
        shutter().invoke()
        // The press sets processing at once; the failure clears it only after the main looper
        // runs.
        assertTrue(vm.processing.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.processing.value)
        assertNull(vm.photoUri.value)
    }

    @Test
    fun videoWithoutAudioPermissionRecordsAndStops() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        vm.selectMode(CaptureMode.VIDEO)
        binder.videoCapture = A.l0_2(A.U_2())
        val shutter = shutter()
        shutter.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.isCapturing())
        shutter.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.isCapturing())
        // Recording without audio still leaves one finished video row.
        assertEquals(0, mediaRows(app, "video").single().pending)
    }
}
