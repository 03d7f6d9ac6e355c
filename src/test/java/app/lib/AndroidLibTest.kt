/*
 * Calls the library's Android-facing helpers under Robolectric with native graphics and checks
 * their results case by case. The camera checks register three cameras on the shadow CameraManager
 * with different capability and flash keys. The density checks run at xhdpi, where density is 2,
 * and again after raising the font scale. The location checks round-trip LocationSample through
 * android.location.Location and pin which of two samples wins. The paint test drives one
 * StyledTextPaint through a long sequence, so later assertions depend on the cached shader and
 * colour left by earlier calls.
 */
package app.lib

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.view.View
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush as ComposeBrush
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import app.draw.ShaderBrush
import app.draw.Shadow
import app.draw.SolidBrush
import app.draw.style.Fill
import app.draw.style.Stroke
import app.location.LocationSample
import app.photo.PhotoUtils
import app.text.decoration.TextDecoration
import app.text.model.FontSpec
import app.text.model.LinkAction
import app.text.model.SpanStyle
import app.text.model.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowCameraCharacteristics
import text.style.ClickableLinkSpan
import text.style.DefaultParagraph
import text.style.PaintHelpers
import text.style.ShaderSupplier
import text.style.StyledTextPaint
import text.style.TextDefaults

/** The public calls that use Android: camera and density, locations, text paint, links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AndroidLibTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    @Config(qualifiers = "xhdpi")
    fun cameraAndDensity() {
        // Lens values 0 to 2 pass through unchanged.
        assertEquals(listOf(0, 1, 2), (0..2).map { PhotoUtils.validateLensFacing(it) })
        assertThrows(IllegalArgumentException::class.java) { PhotoUtils.validateLensFacing(3) }
        val reason = { r: Int -> PhotoUtils.createCameraUnavailableException(CameraAccessExceptionCompat(r, null)).message }
        assertEquals(listOf("reason 5", "reason 6", "reason 0"), listOf(5, 10001, 7).map(reason))

        assertTrue(PhotoUtils.isBackwardCompatible("none", CameraManagerCompat.from(context))) // not queried
        ShadowBuild.setFingerprint("device")
        // Builds characteristics with only the keys given; a null argument leaves that key unset,
        // so the helpers also meet a missing value.
        val chars = { caps: IntArray?, flash: Boolean? ->
            ShadowCameraCharacteristics.newCameraCharacteristics().also { c ->
                caps?.let { shadowOf(c).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, it) }
                flash?.let { shadowOf(c).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, it) }
            }
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).apply {
            // Camera 0 lists capability value 0 and has flash, camera 1 lists only 1 with no flash
            // key, and camera 2 has no capabilities key and flash false.
            addCamera("0", chars(intArrayOf(1, 0), true))
            addCamera("1", chars(intArrayOf(1), null))
            addCamera("2", chars(null, false))
        }
        val manager = CameraManagerCompat.from(context)
        val ids = listOf("0", "1", "2")
        assertEquals(listOf(true, false, false), ids.map { PhotoUtils.isBackwardCompatible(it, manager) })
        assertEquals(listOf(true, false, false),
            ids.map { PhotoUtils.isFlashAvailable(D.a_2(manager.getCameraCharacteristicsCompat(it))) })

        val density = PhotoUtils.createDensity(context)
        // xhdpi gives density 2, and at font scale 1 one sp equals one dp.
        assertEquals(2f, density.density)
        assertEquals(16f, with(density) { 16.sp.toDp().value })
        // setFontScale changes the configuration, and a fresh createDensity call picks up the new
        // scale.
        RuntimeEnvironment.setFontScale(2f)
        val large = PhotoUtils.createDensity(context)
        assertEquals(2f, large.fontScale)
        // At font scale 2, 100 sp converts to fewer than 200 dp, so the conversion is not a plain
        // multiplication at this scale.
        assertTrue(with(large) { 100.sp.toDp().value } < 200f) // non-linear above 1.03
        assertEquals(u1.d_2(1f, 1f), PhotoUtils.defaultDensity())
    }

    @Test
    fun locations() {
        // A sample without altitude, bearing or speed: toLocation leaves those unset, and reading
        // it back gives an equal sample.
        val old = LocationSample(1.0, 2.0, null, 3f, null, null, 1000L, "gps")
        val location = PhotoUtils.run { old.toLocation() }
        assertFalse(location.hasAltitude() || location.hasBearing() || location.hasSpeed())
        assertEquals(old, PhotoUtils.fromLocation(location))
        val full = LocationSample(5.0, 6.0, 7.0, 50f, 8f, 9f, 2000L, "network")
        // A full sample with altitude, bearing and speed survives the round trip unchanged.
        assertEquals(full, PhotoUtils.fromLocation(PhotoUtils.run { full.toLocation() }))
        // A Location with a null provider reads back with provider unknown.
        assertEquals("unknown", PhotoUtils.fromLocation(Location(null as String?)).provider)
        // the newer fix wins, not the more accurate; on equal times the first is kept; null gives way
        assertSame(full, PhotoUtils.pickMoreAccurateLocation(old, full))
        assertSame(full, PhotoUtils.pickMoreAccurateLocation(full, old))
        assertSame(old, PhotoUtils.pickMoreAccurateLocation(old, old.copy(accuracy = 1f)))
        assertSame(old, PhotoUtils.pickMoreAccurateLocation(null, old))
        assertSame(old, PhotoUtils.pickMoreAccurateLocation(old, null))
    }

    @Test
    fun textPaint() {
        val p = StyledTextPaint(0)
        p.applyColor(0xff112233.toInt())
        assertEquals(0xff112233.toInt(), p.getColor())
        val red = Color.Red.value.toLong()
        p.applyShader(SolidBrush(red), 0L, 0.5f)
        // A solid brush with alpha 0.5 sets the colour directly: red at half alpha is 0x80ff0000,
        // since 0.5 × 255 rounds to 128.
        assertEquals(0x80ff0000.toInt(), p.getColor())
        p.applySolidColor(red)
        val gradient = ShaderBrush(ComposeBrush.linearGradient(listOf(Color.Red, Color.Blue)) as androidx.compose.ui.graphics.ShaderBrush)
        val unspecified = Size.Unspecified.packedValue
        p.applyShader(gradient, unspecified, 1f)
        // A shader brush with an unspecified size sets no shader.
        assertNull(p.getShader())
        // With a real size the shader is built, and the 0.5 alpha goes to the paint's alpha as
        // 128.
        p.applyShader(gradient, Size(10f, 10f).packedValue, 0.5f)
        val shader = p.getShader()
        assertNotNull(shader)
        assertEquals(128, p.alpha)
        p.applyShader(gradient, Size(10f, 10f).packedValue, 1f)
        // An unspecified size leaves the current shader in place; only a different size, 20 by 10,
        // builds a new one.
        p.applyShader(gradient, unspecified, 1f)
        assertSame(shader, p.getShader())
        p.applyShader(gradient, Size(20f, 10f).packedValue, 1f)
        assertNotSame(shader, p.getShader())
        // This solid colour leaves the shader set; the next call, with red again, removes it and
        // gives opaque red.
        p.applySolidColor(16L)
        assertNotNull(p.getShader())
        p.applySolidColor(red) // same colour as before the shader: applied again
        assertNull(p.getShader())
        assertEquals(0xffff0000.toInt(), p.getColor())
        assertThrows(ClassCastException::class.java) { ShaderSupplier(SolidBrush(red), 0L).invoke() }

        p.pathEffect = DashPathEffect(floatArrayOf(1f, 1f), 0f)
        // Sets width 3 and miter 4, turns codes 1 and 2 into a ROUND cap and a BEVEL join, and
        // clears the dash effect set just before.
        p.applyDrawStyle(Stroke(3f, 4f, 1, 2))
        assertEquals(listOf(Paint.Style.STROKE, 3f, 4f, Paint.Cap.ROUND, Paint.Join.BEVEL, null),
            listOf(p.style, p.strokeWidth, p.strokeMiter, p.strokeCap, p.strokeJoin, p.pathEffect))
        // A null style is accepted; Fill then switches the paint back to FILL.
        p.applyDrawStyle(null)
        p.applyDrawStyle(Fill.instance)
        assertEquals(Paint.Style.FILL, p.style)

        p.applyShadow(Shadow(Color.Blue.value.toLong(), Offset(2f, 3f).packedValue, 0f))
        // A blur of 0 comes out as radius Float.MIN_VALUE, which keeps a shadow layer, since
        // Android's Paint removes the layer for radius 0; Shadow.NONE then gives radius 0.
        assertEquals(listOf(Float.MIN_VALUE, 2f, 3f), listOf(p.shadowLayerRadius, p.shadowLayerDx, p.shadowLayerDy))
        assertEquals(0xff0000ff.toInt(), p.shadowLayerColor)
        p.applyShadow(Shadow.NONE)
        assertEquals(0f, p.shadowLayerRadius)

        // Mask 3 sets both lines, 1 only underline, and 2 only strike-through; each call sets both
        // flags anew.
        val decorations = listOf(3, 1, 2).map { p.applyTextDecoration(TextDecoration(it)); p.isUnderlineText to p.isStrikeThruText }
        assertEquals(listOf(true to true, true to false, false to true), decorations)

        assertFalse(PaintHelpers.isNotBold(TextStyle(SpanStyle(FontSpec(1)))))
        assertTrue(PaintHelpers.isNotBold(TextStyle(SpanStyle(FontSpec(700)))))
        assertTrue(PaintHelpers.isNotBold(TextStyle(SpanStyle(null))) && PaintHelpers.isNotBold(TextStyle(null)))
        // NaN gives 128, the same as the 0.5 before it; -1 and 1.5 clamp to 0 and 255.
        val alphas = listOf(0.5f, Float.NaN, -1f, 1.5f).map { PaintHelpers.applyAlpha(p, it); p.alpha }
        assertEquals(listOf(128, 128, 0, 255), alphas)
    }

    @Test
    fun linkAndDefaults() {
        val view = View(context)
        ClickableLinkSpan(object : LinkAction {}).onClick(view)
        assertThrows(NullPointerException::class.java) { ClickableLinkSpan(null).onClick(view) }
        assertNull(DefaultParagraph.defaultParagraph.handle) // no EmojiCompat configured
        assertEquals(FontFamily.Default, TextDefaults.defaultFont.family)
    }
}
