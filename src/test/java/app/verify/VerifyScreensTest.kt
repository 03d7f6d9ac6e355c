/*
 * Drives MainActivity's photo screens on a phone-sized window: a photo is made the last capture,
 * opened from the thumbnail, then previewed, verified and shared. Waits of up to 15 s cover
 * results that appear after a click, and chooser() reads the started intent through Robolectric's
 * shadow. The view model is the activity's own, so its repository signs the test photos.
 */
package app.verify

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.Host
import app.camera.MainActivity
import app.camera.StampViewModel
import app.photo.PhotoUtils
import host.ShadowDeviceOs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A photo opened from the camera screen's thumbnail: preview, verify, share proof. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: on Robolectric's default 320x470 dp, Verify's "Share proof" button lies below the window.
@Config(shadows = [ShadowDeviceOs::class], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerifyScreensTest {
    init { Host.install() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * This is lazy because the activity exists only once the rule has started; the provider
     * returns the activity's own instance.
     */
    private val vm by lazy { ViewModelProvider(rule.activity)[StampViewModel::class.java] }

    /**
     * It matches substrings and any number of nodes, so partial labels such as the signed-hash
     * line count.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun await(text: String) = rule.waitUntil(15_000) { shown(text) }
    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    /** Makes [uri] the last photo as a capture does and opens it from the thumbnail. */
    private fun open(uri: Uri) {
        // The view model is told on the UI thread, and the thumbnail is awaited before it is
        // clicked.
        rule.runOnUiThread { vm.onProofWritten(uri) }
        rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("Last photo").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Last photo").performClick()
    }

    private fun openAndVerify(uri: Uri) = open(uri).also { click("Verify") }

    /** The chooser the last click started, once it is there. */
    private fun chooser(): Intent {
        val shadow = shadowOf(rule.activity)
        rule.waitUntil(15_000) { shadow.peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, so each call sees the next start;
        // the chooser wraps the share intent in EXTRA_INTENT.
        return shadow.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun previewShowsDetailsBackAndVerify() {
        open(Photos.signed(vm.repository))
        rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("Photo").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Details").performClick()
        // From the fix: altitude 12.5 rounds to 13 m, bearing 91.25 shows as E · 91° and accuracy
        // 4 as ±4 m; coordinates get four decimals here.
        listOf("37.4219°N, 122.0840°W", "13 m", "E · 91°", "±4 m").forEach(::await)
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithContentDescription("Last photo").performClick()
        click("Verify")
        await("Location verified")
    }

    @Test
    fun verifyShowsEachOutcome() {
        val signed = Photos.signed(vm.repository)
        val json = vm.repository.readProof(signed)!!.toJson()
        val edited = Photos.jpeg(Color.RED).also { Photos.setProof(it, json) }
        // Same pixels, with the latitude changed by text replacement, so the signature no longer
        // matches.
        val forged = Photos.jpeg(bytes = Photos.bytes(signed)).also { Photos.setProof(it, json.replace("37.4219", "38.4219")) }
        listOf(signed to listOf("Location verified", "Valid", "Unchanged", "Location: 37.4219°N, 122.0840°W", "Share proof"),
            edited to listOf("Image was edited", "Valid", "Edited", "Signed image hash: ", "Share proof"),
            forged to listOf("Signature invalid", "Invalid", "Edited", "Share proof"),
            Photos.jpeg() to listOf("No proof found")).forEach { (uri, texts) ->
            openAndVerify(uri)
            texts.forEach(::await)
            // With no proof, no signature details and no share button appear.
            if (texts.size == 1) assertFalse(shown("Signature") || shown("Share proof"))
            // Leaves the result and the preview, so the next open starts from the thumbnail.
            click("Photo")
            rule.onNodeWithContentDescription("Back").performClick()
        }
    }

    @Test
    fun shareProofShowsQrSummaryAndShares() {
        val signed = Photos.signed(vm.repository)
        openAndVerify(signed)
        await("Share proof")
        click("Share proof")
        rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("Proof QR code").fetchSemanticsNodes().isNotEmpty() }
        // The summary shows the fix time in this US-English pattern, in the default time zone.
        await(SimpleDateFormat("MMM d, h:mm a", Locale.US).format(Date(Photos.fix.time)))
        // The primary button's label follows its icon, so it sits right of the button's centre.
        val label = rule.onNodeWithText("Share photo", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
        // The unmerged text node is the label alone, and its centre lies more than 5 px right of
        // the merged button's.
        assertTrue(label.center.x > rule.onNodeWithText("Share photo").fetchSemanticsNode().boundsInRoot.center.x + 5)
        // "Strip location on share" is on by default: a copy without GPS tags goes out.
        click("Share photo")
        val copy = chooser().getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // A different URI without GPS tags goes out, while the original keeps its tags.
        assertNotEquals(signed, copy)
        assertNull(Photos.exif(copy, "GPSLatitude"))
        assertNotNull(Photos.exif(signed, "GPSLatitude"))
        click("Export proof")
        // Export proof sends the record's JSON as plain text.
        assertEquals(vm.repository.readProof(signed)!!.toJson(), chooser().getStringExtra(Intent.EXTRA_TEXT))
        vm.stripOnShare.value = false
        click("Share photo")
        // With stripping off, the original URI is shared.
        assertEquals(signed, chooser().getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // An unsigned photo's share screen, which Verify does not lead to.
        val unsigned = Photos.jpeg()
        // The share screen is set as content directly, for a photo with no proof.
        rule.runOnUiThread { rule.activity.setContent { PhotoUtils.ShareProofScreen(vm, unsigned) {} } }
        await("This photo isn't signed")
    }
}
