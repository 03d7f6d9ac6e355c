// Stand-in for the R8-minified androidx.compose.foundation.layout.Arrangement: Start `a`, Top `b`, Center `c`,
// SpaceBetween `d` and spacedBy `g`.
package X

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Vertical = Arrangement.Top
    @JvmField val c: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val d = b_2(Arrangement.SpaceBetween)

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical: hands on to the real one. */
class b_2(arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement
