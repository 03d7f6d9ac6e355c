package app.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.Host
import capture.CameraCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.Locale
import kotlinx.coroutines.runBlocking

/** The geocoder's host: every Geocoder answers [place] and notes the latitudes [asked] (Robolectric's shadow answers per instance only). */
@Implements(Geocoder::class)
class PlaceGeocoder {
    @Implementation fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(place).also { asked += latitude }

    companion object {
        var place: Address? = null
        val asked: MutableList<Double> = java.util.Collections.synchronizedList(mutableListOf())
        @JvmStatic @Implementation fun isPresent() = true
    }
}

/** The camera controls and the place badge through MainActivity on the stand-in camera (back and front lens, every extension mode, exposure -4..4). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureScreenTest {
    private val locations = shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java))

    init {
        Host.install()
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = ViewModelProvider(rule.activity)[StampViewModel::class.java]
    private fun press(text: String) = rule.onNodeWithText(text).performClick()
    private fun icon(description: String) = rule.onNodeWithContentDescription(description)
    private fun find(view: View): K.l_2? = view as? K.l_2 ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
    private val preview get() = find(rule.activity.window.decorView)!!
    private val control get() = runBlocking { ProcessCameraProvider.awaitInstance(rule.activity) }.bound!!.cameraControl

    private fun screen(): Bitmap = rule.activity.window.decorView.let { root ->
        rule.waitForIdle()
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    private fun flashIcon(): Bitmap = icon("Flash").fetchSemanticsNode().boundsInWindow.let {
        Bitmap.createBitmap(screen(), it.left.toInt(), it.top.toInt(), it.width.toInt(), it.height.toInt())
    }

    /** Whether a grid line crosses the preview at a third of its width, half way down. */
    private fun gridShown(): Boolean {
        val screen = screen()
        val at = IntArray(2).also(preview::getLocationInWindow)
        val x = at[0] + preview.width / 3
        return (x - 1..x + 1).any { screen.getPixel(it, at[1] + preview.height / 2) != ImageCapture.FRAME_COLOR }
    }

    /** Flash cycles its icon; the settings bar slides in, its aspect chip reshapes the preview, the extension chip
     *  cycles the offered modes (disabled with one), the grid button draws the grid; the bar slides out. */
    @Test
    fun flashGridAspectAndExtension() {
        val flash = (0..3).map { flashIcon().also { icon("Flash").performClick() } }
        assertFalse(flash[0].sameAs(flash[1]) || flash[1].sameAs(flash[2]) || flash[2].sameAs(flash[0]))
        assertTrue(flash[3].sameAs(flash[0]))
        icon("More controls").performClick()
        for ((label, ratio) in listOf("4:3" to 0.75f, "16:9" to 0.5625f, "1:1" to 1f)) {
            rule.waitForIdle()
            assertEquals(label, ratio, preview.width.toFloat() / preview.height, 0.01f)
            press(label)
        }
        for (label in listOf("HDR", "Portrait", "HDR", "Night", "Beauty", "Auto")) press(label)
        assertEquals(0, vm.extensionMode())
        rule.runOnIdle { vm.capabilities.value = CameraCapabilities() }
        rule.onNodeWithText("HDR").assertIsNotEnabled()
        assertFalse(gridShown())
        icon("Grid").performClick()
        rule.waitForIdle()
        assertTrue(gridShown())
        icon("More controls").performClick()
        rule.onNodeWithText("4:3").assertDoesNotExist()
    }

    /** The lens flips; tap to focus shows the exposure slider and dragging up raises the exposure; each rebind (lens,
     *  aspect, VIDEO) hands the new camera that exposure and keeps triple camera, and VIDEO with flash on lights the torch;
     *  modes lock while recording. */
    @Test
    fun lensModeLockAndExposure() {
        rule.runOnIdle { vm.tripleCameraEnabled.value = true }
        icon("Switch camera").performClick()
        rule.waitForIdle()
        assertEquals(0, vm.cameraMode.value)
        assertTrue(vm.tripleCameraEnabled.value)
        rule.onRoot().performTouchInput { click(center) }
        icon("Exposure").performTouchInput { swipeUp(endY = top - 40) }
        assertTrue(vm.exposure.value > 0)
        icon("Switch camera").performClick()
        rule.runOnIdle { assertEquals(vm.exposure.value, control.exposureCompensationIndex) }
        icon("More controls").performClick()
        press("4:3")
        rule.runOnIdle { assertEquals(vm.exposure.value, control.exposureCompensationIndex) }
        icon("Flash").performClick()
        press("VIDEO")
        rule.runOnIdle { assertEquals(vm.exposure.value, control.exposureCompensationIndex) }
        assertTrue(control.torch)
        rule.runOnIdle { vm.capturing.value = true }
        press("GEO PHOTO")
        assertEquals(CaptureMode.VIDEO, vm.captureMode())
    }

    /** "Locating…", then "Located" with coordinates and accuracy, then the place of the latest fix. */
    @Test
    fun locationBadge() {
        rule.onNodeWithText("Locating\u2026").assertExists()
        PlaceGeocoder.place = Address(Locale.US).apply { thoroughfare = "Market St" }
        PlaceGeocoder.asked.clear()
        fun fix(provider: String, latitude: Double, time: Long) = locations.simulateLocation(Location(provider).also {
            it.latitude = latitude; it.longitude = -122.4194; it.accuracy = 5f; it.time = time
        })
        fix(LocationManager.GPS_PROVIDER, 37.7749, 1000)
        rule.onNodeWithText("Located").assertExists()
        rule.onNodeWithText("37.7749\u00b0N \u00b7 122.4194\u00b0W \u00b7 \u00b15m").assertExists()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        fix(LocationManager.NETWORK_PROVIDER, 37.78, 2000)
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS)
        rule.waitUntil(5000) { vm.locationLabel.value == "Market St" }
        rule.onNodeWithText("Market St").assertExists()
        // Debounced: the GPS fix, replaced by a network fix within 1.2 s, is never looked up.
        assertEquals(listOf(37.78), PlaceGeocoder.asked)
    }
}
