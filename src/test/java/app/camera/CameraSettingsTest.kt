package app.camera

import android.app.Application
import android.location.Address
import androidx.test.core.app.ApplicationProvider
import app.Host
import app.camera.binding.AspectRatio
import capture.CameraCapabilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The rules under the camera's saved controls and its place label, on the view model as the camera screen uses it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class CameraSettingsTest {
    init { Host.install() }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The extension cycles the offered modes only; flash, aspect, grid and extension outlive the view model. */
    @Test
    fun controlsAreSavedAndRestored() {
        val vm = StampViewModel(app)
        vm.capabilities.value = CameraCapabilities(extensionModes = listOf(0, 2, 5))
        assertEquals(listOf(2, 5, 0, 2), List(4) { vm.cycleExtension(); vm.extensionMode() })
        vm.cycleFlash()
        vm.cycleAspectRatio()
        vm.toggleGrid()
        StampViewModel(app).run {
            assertEquals(listOf(1, AspectRatio.RATIO_16_9, true, 2), listOf(flashMode(), aspectRatio(), isGridEnabled(), extensionMode()))
        }
        vm.preferences.prefs.edit().putString("aspect_ratio", "RATIO_3_2").commit()
        assertEquals(AspectRatio.RATIO_4_3, StampViewModel(app).aspectRatio())
    }

    /** The badge's place falls back from the street to the feature to the locality; no address gives none. */
    @Test
    fun placeIsTheStreetElseTheFeatureElseTheLocality() {
        val vm = StampViewModel(app)
        fun place(vararg parts: String?): String? {
            PlaceGeocoder.place = Address(Locale.US).apply { thoroughfare = parts[0]; featureName = parts[1]; locality = parts[2] }
            vm.pendingAddress.value = vm.reverseGeocode(48.85, 2.35)
            return vm.locationLabel.value
        }
        assertEquals(listOf("Rue A", "Pier 3", "Paris"), listOf(place("Rue A", "Pier 3", "Paris"), place(null, "Pier 3", "Paris"), place(null, null, "Paris")))
        PlaceGeocoder.place = null
        assertEquals(null, vm.reverseGeocode(48.85, 2.35))
    }
}
