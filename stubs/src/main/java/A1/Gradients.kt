// Stand-ins for two R8-minified classes of package A1: Brush.Companion's gradient (b_2.v = verticalGradient) and
// androidx.core AppOpsManagerCompat.Api29Impl (a_2.c = getOpPackageName).
package A1

import android.content.Context
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object b_2 {
    @JvmStatic fun v(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}

object a_2 {
    @JvmStatic fun c(context: Context): String = context.opPackageName
}
