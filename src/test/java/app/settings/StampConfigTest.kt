/*
 * Writes a raw stamp_config string into the "settings" preferences and checks what a new
 * StampViewModel makes of it. It covers the fallback on bad or unknown input and the anchor clamp
 * done by ClampPositionAction.
 */
package app.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.camera.ClampPositionAction
import app.camera.StampViewModel
import app.model.StampConfig
import app.model.StampField
import app.model.StampSize
import app.model.StampStyle
import app.model.StampTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The saved "stamp_config" as a new view model reads it, and the anchor clamp. */
@RunWith(RobolectricTestRunner::class)
class StampConfigTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun read(raw: String?): StampConfig {
        // commit writes synchronously before the view model is built; a null raw removes the key.
        app.getSharedPreferences("settings", 0).edit().putString("stamp_config", raw).commit()
        return StampViewModel(app).currentStampConfig()
    }

    @Test
    fun missingBrokenOrUnknownFallsBack() {
        // One unknown enum name, or unparsable text, discards the whole config.
        for (raw in listOf(null, "", "{not json", """{"style":"GONE"}""", """{"theme":"NEON"}""", """{"size":"HUGE"}""")) {
            assertEquals(raw, StampConfig(), read(raw))
        }
        // Absent keys take their defaults; an unknown field is skipped alone; no known field gives the default four.
        assertEquals(StampConfig(StampStyle.BAR, 0f, 1f, setOf(StampField.MAP), StampTheme.DARK, StampSize.MEDIUM, false),
            read("""{"style":"BAR","fields":["MAP","GONE"]}"""))
        // If every field name is unknown, no fields remain and the default set is used instead.
        assertEquals(StampConfig().fields, read("""{"theme":"BLUE","fields":["GONE"]}""").fields)
    }

    @Test
    fun anchorIsClampedAndTheRestKept() {
        val vm = StampViewModel(app)
        vm.saveStampConfig(StampConfig(StampStyle.PILL, 0.5f, 0.5f, setOf(StampField.BRAND), StampTheme.BLUE, StampSize.SMALL, true))
        // -0.5 and 2 clamp to 0 and 1, and the other settings are kept; a new view model reading
        // it shows the result was saved.
        ClampPositionAction(vm, -0.5f, 2f).invoke()
        assertEquals(StampConfig(StampStyle.PILL, 0f, 1f, setOf(StampField.BRAND), StampTheme.BLUE, StampSize.SMALL, true),
            StampViewModel(app).currentStampConfig())
        ClampPositionAction(vm, 0.25f, 0.75f).invoke()
        assertEquals(0.25f to 0.75f, vm.currentStampConfig().let { it.anchorX to it.anchorY })
    }
}
