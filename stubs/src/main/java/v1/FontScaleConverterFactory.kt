// Stand-in for the R8-minified androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory: `a` is forScale.
package v1

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object b_2 {
    @JvmStatic fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
