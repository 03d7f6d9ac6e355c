// Stand-ins for the R8-minified androidx.compose.foundation.shape.RoundedCornerShapeKt (`e_2`: CircleShape `a`,
// RoundedCornerShape(percent = 50) `a()`, RoundedCornerShape(size) `b`) and RoundedCornerShape (`d_2`, handing on to
// the real shape).
package b0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a = d_2(CircleShape)

    /** The pill shape: R8 removed the constant 50 (percent). */
    @JvmStatic fun a() = d_2(RoundedCornerShape(50))

    @JvmStatic fun b(size: Float) = d_2(RoundedCornerShape(size.dp))
}

data class d_2(private val shape: RoundedCornerShape) : H0.G_2, Shape by shape
