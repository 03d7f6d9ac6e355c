// Stand-in for Compose ui-graphics' Color.modulate under the name text.style imports: hands on to Color.
package app.units

import androidx.compose.ui.graphics.Color

object UnitScaling {
    /** Compose's Color.modulate: the colour with its alpha times alpha (NaN or 1 or more leave it). */
    @JvmStatic
    fun scaleTextUnit(alpha: Float, color: Long): Long {
        val c = Color(color.toULong())
        return if (alpha.isNaN() || alpha >= 1f) color else c.copy(alpha = c.alpha * alpha).value.toLong()
    }
}
