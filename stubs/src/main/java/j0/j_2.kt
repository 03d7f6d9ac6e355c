// Stand-ins for the R8-minified material3 IconKt (`j_2.a`: Icon(imageVector, contentDescription, modifier, tint)) and
// ProgressIndicatorKt (`w_2.a`: the indeterminate CircularProgressIndicator), handing on to the real composables.
package j0

import A0.n_2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

object j_2 {
    @Composable @JvmStatic @JvmName("a")
    fun a(imageVector: N0.e_2, contentDescription: String?, modifier: Modifier, tint: Color) =
        Icon(imageVector.image, contentDescription, n_2.unwrap(modifier), tint)
}

object w_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable @JvmStatic @JvmName("a")
    fun a(
        modifier: Modifier,
        color: Color,
        strokeWidth: Dp,
        trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
    ) = CircularProgressIndicator(n_2.unwrap(modifier), color, strokeWidth, trackColor, strokeCap, gapSize)
}
