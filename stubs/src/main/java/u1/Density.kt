// Stand-ins for the R8-minified androidx.compose.ui.unit Density types: Density (c_2), DensityImpl (d_2),
// DensityWithConverter (e_2) and LinearFontScaleConverter (m_2). The last three are package-private in ui-unit,
// so they are written here as the library writes them.
package u1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

/** androidx.compose.ui.unit.Density. */
interface c_2 : Density {
    companion object {
        @JvmStatic fun of(density: Density): c_2 = density as? c_2 ?: DensityOf(density)
    }
}

private data class DensityOf(val d: Density) : c_2, Density by d

/** DensityImpl: sp and dp convert through the library's FontScaling defaults, as in DensityImpl. */
data class d_2(override val density: Float, override val fontScale: Float) : c_2

/** DensityWithConverter: sp and dp convert through the font-scale converter. */
data class e_2(override val density: Float, override val fontScale: Float, private val converter: FontScaleConverter) :
    c_2 {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }
}

/** LinearFontScaleConverter: sp = dp * fontScale. */
data class m_2(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float) = sp * fontScale

    override fun convertDpToSp(dp: Float) = dp / fontScale
}
