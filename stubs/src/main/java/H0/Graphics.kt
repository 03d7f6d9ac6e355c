// Stand-ins for the R8-minified androidx.compose.ui.graphics names: Color constants and helpers (colours
// reach the decompiled code as raw longs), RectangleShape and clip, Shape, SolidColor and ImageBitmap.
package H0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import A0.n_2

/** androidx.compose.ui.graphics.Color.Companion constants, and `b(alpha, color)` = color.copy(alpha). */
object t_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()

    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** Graphics statics: RectangleShape `b`, Color(Int) `b`, Color(Long) `c`, graphicsLayer(shape, clip = true) `m`. */
object q_2 {
    @JvmField val b: G_2 = G_2.of(RectangleShape)

    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()

    /** The mask only says that shape and clip = true are the arguments given. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun m(modifier: Modifier, shape: Shape, mask: Int): n_2 =
        n_2.of(n_2.unwrap(modifier).clip(G_2.unwrap(shape)))
}

/** androidx.compose.ui.graphics.Shape. */
interface G_2 : Shape {
    companion object {
        @JvmStatic fun of(shape: Shape): G_2 = shape as? G_2 ?: ShapeOf(shape)
        @JvmStatic fun unwrap(shape: Shape): Shape = (shape as? ShapeOf)?.s ?: shape
    }
}

private data class ShapeOf(val s: Shape) : G_2, Shape by s

/** androidx.compose.ui.graphics.SolidColor(color): `brush` is the real one. */
class L_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}

/** androidx.compose.ui.graphics.ImageBitmap (drawing needs the real one: `unwrap`). */
interface g_2 : ImageBitmap {
    companion object {
        @JvmStatic fun of(image: ImageBitmap): g_2 = image as? g_2 ?: ImageBitmapOf(image)
        @JvmStatic fun unwrap(image: ImageBitmap): ImageBitmap = (image as? ImageBitmapOf)?.i ?: image
    }
}

private data class ImageBitmapOf(val i: ImageBitmap) : g_2, ImageBitmap by i
