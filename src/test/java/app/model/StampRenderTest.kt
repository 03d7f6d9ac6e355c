/*
 * Renders stamps with Robolectric's native graphics and checks OverlayRenderer. It covers the
 * editor preview in every style and theme, where drawOverlay places a stamp for an anchor, when
 * render returns null and how large its result is, and the text formatters. The config, data and
 * pixels helpers build inputs with the dark medium theme and all-null data, and read bitmaps row
 * by row.
 */
package app.model

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.test.core.app.ApplicationProvider
import app.Host
import app.camera.StampViewModel
import app.camera.loadThumbnails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.TimeZone
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StampRenderTest {
    private fun config(style: StampStyle, ax: Float = 0f, ay: Float = 0f, fields: Set<StampField> = StampConfig().fields) =
        StampConfig(style, ax, ay, fields, StampTheme.DARK, StampSize.MEDIUM, true)

    /**
     * Every value is null unless a test sets it; the time is fixed at 1L.
     */
    private fun data(address: String? = null, locality: String? = null, lat: Double? = null, lon: Double? = null,
                     alt: Double? = null, bearing: Double? = null, acc: Double? = null, map: Bitmap? = null) =
        StampData(address, locality, lat, lon, alt, bearing, acc, 1L, map)

    /**
     * Pixels are row-major, so array index i is pixel (i % width, i / width), which origin below
     * relies on.
     */
    private fun pixels(frame: Bitmap) = IntArray(frame.width * frame.height).also {
        frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height)
    }

    /** The stamp editor's preview (demo data) draws every style in every theme, top-left; the bar at the left edge. */
    @Test
    fun everyStyleInEveryTheme() {
        Host.install()
        val vm = StampViewModel(ApplicationProvider.getApplicationContext())
        for (style in StampStyle.values()) for (theme in StampTheme.values()) {
            val cfg = StampConfig(style, 0f, 0f, StampConfig().fields, theme, StampSize.MEDIUM, true)
            val frame = loadThumbnails(cfg, vm, 1000, 800)!!.asAndroidBitmap()
            if (style == StampStyle.MONO) {
                assertTrue("$style $theme", pixels(frame).any { it == Color.rgb(255, 176, 46) })
            } else {
                // Just inside the card's top edge (margin 24 px): the theme's background.
                val want = OverlayRenderer.paletteFor(theme).background
                // (54, 25) is one pixel below the 24 px top margin, so it falls inside the card.
                val got = frame.getPixel(54, 25)
                // The four 8-bit channels are compared one at a time, allowing a difference of up
                // to 2 in each.
                for (shift in 0..24 step 8) {
                    assertTrue("$style $theme", abs((want shr shift and 255) - (got shr shift and 255)) <= 2)
                }
            }
            // Only BAR paints the frame's left edge; every other style leaves x = 0 transparent.
            assertEquals("$style $theme", style == StampStyle.BAR, Color.alpha(frame.getPixel(0, 30)) != 0)
        }
    }

    /** drawOverlay: the anchor places the stamp inside a 3% margin, clamped to 0..1; the bar ignores anchorX. */
    @Test
    fun placementByAnchor() {
        val stamp = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        fun origin(cfg: StampConfig, width: Int = 1000): Pair<Int, Int> {
            val frame = Bitmap.createBitmap(width, 800, Bitmap.Config.ARGB_8888)
            OverlayRenderer.drawOverlay(Canvas(frame), width, 800, stamp, cfg)
            // The stamp is opaque red, so the first non-zero pixel in row order is its top-left
            // corner.
            val i = pixels(frame).indexOfFirst { it != 0 }
            return Pair(i % width, i / width)
        }
        // The 24 px margin is 3% of the 800 px height and is applied on both axes.
        assertEquals(Pair(24, 24), origin(config(StampStyle.CARD)))
        // Anchor 1 puts the far edges at the margin: 1000 - 24 - 100 = 876 and 800 - 24 - 50 =
        // 726.
        assertEquals(Pair(876, 726), origin(config(StampStyle.PILL, 1f, 1f)))
        // Half of the room left after margins: 24 + 0.5 × (1000 - 48 - 100) = 450 and 24 + 0.5 ×
        // (800 - 48 - 50) = 375.
        assertEquals(Pair(450, 375), origin(config(StampStyle.MONO, 0.5f, 0.5f)))
        // Anchors -3 and 7 clamp to 0 and 1.
        assertEquals(Pair(24, 726), origin(config(StampStyle.MAP_CAMERA, -3f, 7f)))
        // BAR keeps anchorY but starts at x = 0 whatever anchorX is.
        assertEquals(Pair(0, 726), origin(config(StampStyle.BAR, 1f, 1f)))
        // A stamp wider than the frame starts at its left edge.
        assertEquals(0, origin(config(StampStyle.CARD, 1f, 1f), 80).first)
    }

    /** render: null with nothing to show; the bar spans the frame; a map alone makes a card of the snip. */
    @Test
    fun layoutPerStyle() {
        val noTime = setOf(StampField.ADDRESS, StampField.COORDINATES, StampField.ALTITUDE)
        // noTime leaves out DATETIME, so with all-null data no style has anything to draw.
        for (style in StampStyle.values()) assertNull("$style", OverlayRenderer.INSTANCE.render(config(style, fields = noTime), data(), 1000, 800))
        assertNull(OverlayRenderer.INSTANCE.render(config(StampStyle.MAP_CAMERA, fields = setOf(StampField.MAP)), data(), 1000, 800))
        assertEquals(1000, OverlayRenderer.INSTANCE.render(config(StampStyle.BAR), data(), 1000, 800)!!.width)
        // base 24: pad 14.4 and snip 86.4 give 130 x 115
        val map = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
        val card = OverlayRenderer.INSTANCE.render(config(StampStyle.MAP_CAMERA, fields = setOf(StampField.MAP)), data(map = map), 1000, 800)!!
        assertEquals(Pair(130, 115), Pair(card.width, card.height))
    }

    /** The texts on the stamp: coordinates, address, details (bearing compass) and date-time. */
    @Test
    fun formats() {
        // Values are rounded to five decimals (35.824606 becomes 35.82461), and the sign becomes
        // the hemisphere letter.
        assertEquals("35.82461°S, 139.48300°E", OverlayRenderer.formatCoordinates(data(lat = -35.824606, lon = 139.483)))
        // Negative zero prints as 0.00000 with N, not S.
        assertEquals("0.00000°N", OverlayRenderer.formatCoordinate(-0.0, true))
        assertEquals("122.41940°W", OverlayRenderer.formatCoordinate(-122.4194, false))
        assertNull(OverlayRenderer.formatCoordinates(data(lat = 1.0)))

        val all = config(StampStyle.CARD, fields = StampField.values().toSet())
        assertEquals("Paris", OverlayRenderer.formatAddress(all, data(address = " ", locality = "Paris")))
        // Without the ADDRESS field there is no address line, even when data has one.
        assertNull(OverlayRenderer.formatAddress(config(StampStyle.CARD, fields = setOf()), data(address = "Rue")))
        // Altitude 12.5 rounds to 13 and accuracy 4.6 to 5; the negative bearing is printed as
        // given with the letter N; parts are joined by three spaces.
        assertEquals("Alt 13 m   ±5 m   -10° N", OverlayRenderer.formatDetails(all, data(alt = 12.5, acc = 4.6, bearing = -10.0)))
        val compass = listOf(22.5, 180.0, 337.5, 292.0).map { OverlayRenderer.formatDetails(all, data(bearing = it)) }
        // Degrees are rounded; 22.5 falls in NE and 337.5 in N, so each sector includes its lower
        // boundary.
        assertEquals(listOf("23° NE", "180° S", "338° N", "292° W"), compass)
        assertNull(OverlayRenderer.formatDetails(all, data()))

        val zone = TimeZone.getDefault()
        // formatDateTime uses the default time zone; UTC pins the expected text, and finally
        // restores the zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("2023-11-14 22:13", OverlayRenderer.formatDateTime(true, 1_700_000_000_000))
            // false gives the month-name, 12-hour form; true above gives the numeric 24-hour form.
            assertEquals("Nov 14, 2023 · 10:13 PM", OverlayRenderer.formatDateTime(false, 1_700_000_000_000))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
