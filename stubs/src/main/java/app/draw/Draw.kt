// Stand-in for Compose ui-graphics' Brush, SolidColor, ShaderBrush, Shadow, Color and Android paint under the names
// text.style imports: each hands on to the real one.
package app.draw

import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.toArgb

/** Colours are Compose Color values, packed. */
abstract class Brush {
    companion object {
        @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    }
}

class SolidBrush(@JvmField val color: Long) : Brush()

/** Hands shader making on to a Compose ShaderBrush. */
class ShaderBrush(val brush: androidx.compose.ui.graphics.ShaderBrush) : Brush() {
    fun createShader(size: Long): Any = brush.createShader(Size(size))
}

/** Compose's Shadow: colour, offset (x and y float bits, packed) and blur radius. */
data class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val radius: Float) {
    companion object {
        @JvmField val NONE = androidx.compose.ui.graphics.Shadow.None.let { Shadow(it.color.value.toLong(), it.offset.packedValue, it.blurRadius) }
    }
}

class TextColor(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun sameValue(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
    }
}

/** Sets a TextPaint through Compose's paint; style, cap and join are Compose's values. */
class PaintDelegate(@JvmField val paint: TextPaint) {
    private val composePaint = paint.asComposePaint()

    fun setColor(argb: Int) { composePaint.color = Color(argb) }

    fun setShader(shader: Shader?) { composePaint.shader = shader }

    fun setStyle(style: Int) { composePaint.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill }

    fun setStrokeCap(cap: Int) {
        composePaint.strokeCap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
    }

    fun setStrokeJoin(join: Int) {
        composePaint.strokeJoin = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }
    }
}
