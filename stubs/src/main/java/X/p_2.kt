// Stand-in for the R8-minified androidx.compose.foundation.layout.BoxKt: the content-less Box `a`, and `d`, the box
// measure policy the inlined Box code uses (propagateMinConstraints = false).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package X

import A0.e_2
import A0.n_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object p_2 {
    @Composable @JvmStatic fun a(modifier: Modifier) = Box(n_2.unwrap(modifier))

    @JvmStatic fun d(alignment: Alignment): X0.A_2 = X0.A_2.of(maybeCachedBoxMeasurePolicy(e_2.unwrap(alignment), false))
}
