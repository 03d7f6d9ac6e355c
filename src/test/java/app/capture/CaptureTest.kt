/*
 * Exercises capture through MainActivity as a user would: a fix simulated on the shadow
 * LocationManager, a click on the shutter picked out by its size, then waits on the screen and on
 * the media store. The photo test reads the signed proof with ProofImageStore. It also checks that
 * the saved files carry no GPS EXIF and that the stamped copy has drawn pixels. The video test
 * steps the on-screen timer with the Compose main clock. mediaRows lists a media-store collection
 * and is shared with CaptureRulesTest.
 */
package app.capture

import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import androidx.camera.core.ImageCapture
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.exifinterface.media.ExifInterface
import androidx.test.core.app.ApplicationProvider
import app.Host
import app.camera.MainActivity
import app.proof.ProofImageStore
import host.ShadowDeviceOs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** Capture through the camera screen: the shutter as a user presses it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeviceOs::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        Host.install()
        // Written before the rule launches the activity, so the photo test can expect a stamped
        // copy.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("stamp_enabled", true).commit()
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /** The shutter ring: the 62 dp clickable circle (thumbnail and flip buttons are 52 dp). */
    private fun shutter() = rule.onNode(hasClickAction() and SemanticsMatcher("62 dp") {
        // Compares width only, with 62 dp turned into pixels at the test's density.
        it.size.width == with(rule.density) { 62.dp.roundToPx() }
    })

    @Test
    fun geoPhotoIsSavedSignedStampedAndShown() {
        rule.waitForIdle()
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8584; longitude = 2.2945; altitude = 35.0; accuracy = 4f; bearing = 90f
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        rule.waitForIdle()
        shutter().performClick()
        // Signing runs off the main thread (a first key is made then): the condition sleeps to leave it the CPU.
        rule.waitUntil(60_000) { Thread.sleep(50); rule.onAllNodesWithContentDescription("Last photo").fetchSemanticsNodes().isNotEmpty() }
        // Two finished rows: the original and the copy whose name ends in _geo.jpg.
        rule.waitUntil(60_000) { Thread.sleep(50); mediaRows(app, "images").count { it.pending == 0 } == 2 }
        val (photo, stamped) = mediaRows(app, "images").partition { !it.name.endsWith("_geo.jpg") }
        val proof = ProofImageStore(app).readProof(photo.single().uri)!!
        // The proof keeps the simulated latitude to within 1e-6 degrees.
        assertEquals(48.8584, proof.latitude!!, 1e-6)
        assertTrue(proof.signature.isNotEmpty())
        // "Strip location on share" is on by default: the saved files keep no GPS tags; the signed proof has the place.
        for (row in photo + stamped) {
            assertNull(app.contentResolver.openInputStream(row.uri)!!.use { ExifInterface(it).latLong })
        }
        // The copy carries the stamp: pixels far from the stand-in camera's one-colour frame.
        val copy = app.contentResolver.openInputStream(stamped.single().uri)!!.use { BitmapFactory.decodeStream(it) }
        val pixels = IntArray(copy.width * copy.height).also { copy.getPixels(it, 0, copy.width, 0, 0, copy.width, copy.height) }
        // A red channel more than 60 away from the frame colour's marks drawn content.
        assertTrue(pixels.any { abs(Color.red(it) - Color.red(ImageCapture.FRAME_COLOR)) > 60 })
    }

    @Test
    fun videoRecordsWithTimerUntilTheNextPress() {
        rule.onNodeWithText("VIDEO").performClick()
        rule.waitForIdle()
        shutter().performClick()
        rule.onNodeWithText("0:00").assertExists()
        // The Compose main clock moves the timer from 0:00 to 0:01 without real waiting.
        rule.mainClock.advanceTimeBy(1_000)
        rule.onNodeWithText("0:01").assertExists()
        shutter().performClick()
        rule.waitForIdle()
        rule.onNodeWithText("0:01").assertDoesNotExist()
        val video = mediaRows(app, "video").single()
        assertEquals(0, video.pending)
        assertTrue(video.name.matches(Regex("GEO_\\d{8}_\\d{6}\\.mp4")))
    }
}

/**
 * One media-store row: its content URI, display name and is_pending flag.
 */
class MediaRow(val uri: Uri, val name: String, val pending: Int)

/** The rows of a media-store collection ("images" or "video"). */
fun mediaRows(context: Context, kind: String): List<MediaRow> {
    /**
     * Images come from the external_primary volume, where pendingPhoto inserts them; video comes
     * from the default external collection.
     */
    val collection = if (kind == "images") MediaStore.Images.Media.getContentUri("external_primary")
        else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    /**
     * Sorted by _id, so rows come back in insertion order.
     */
    return context.contentResolver.query(collection, arrayOf("_id", "_display_name", "is_pending"), null, null, "_id")!!.use {
        // moveToNext returning false yields null, which ends the sequence; each URI is the
        // collection with the row's _id appended.
        generateSequence { if (it.moveToNext()) MediaRow(Uri.withAppendedPath(collection, it.getString(0)), it.getString(1), it.getInt(2)) else null }.toList()
    }
}
