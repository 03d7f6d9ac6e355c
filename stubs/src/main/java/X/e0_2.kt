// Stand-in for the R8-minified androidx.compose.foundation.layout.SizeKt: the fill singletons `a` (fillMaxWidth),
// `b` (fillMaxHeight), `c` (fillMaxSize), and size `d`, width `f`, height `a` in dp.
package X

import A0.n_2
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object e0_2 {
    @JvmField val a = A_2(Modifier.fillMaxWidth())
    @JvmField val b = A_2(Modifier.fillMaxHeight())
    @JvmField val c = A_2(Modifier.fillMaxSize())

    @JvmStatic fun d(modifier: Modifier, size: Float): n_2 = n_2.of(n_2.unwrap(modifier).size(size.dp))

    @JvmStatic fun f(modifier: Modifier, width: Float): n_2 = n_2.of(n_2.unwrap(modifier).width(width.dp))

    @JvmStatic fun a(modifier: Modifier, height: Float): n_2 = n_2.of(n_2.unwrap(modifier).height(height.dp))
}
