// Hands-on for X.i_2's padding members (the real padding functions have names Java cannot call). The masks are the
// Kotlin $default masks of the real calls: a set bit means that side takes its default, 0.dp.
package X

import A0.n_2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private fun dp(value: Float, mask: Int, bit: Int) = (if (mask and bit != 0) 0f else value).dp

fun padding(modifier: Modifier, all: Float): n_2 = n_2.of(n_2.unwrap(modifier).padding(all.dp))

/** padding(horizontal, vertical): mask & 1 horizontal, & 2 vertical. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): n_2 =
    n_2.of(n_2.unwrap(modifier).padding(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2)))

/** padding(start, top, end, bottom) with end removed by R8 (always defaulted): mask & 1 start, & 2 top, & 8 bottom. */
fun padding(modifier: Modifier, start: Float, top: Float, bottom: Float, mask: Int): n_2 =
    n_2.of(n_2.unwrap(modifier).padding(start = dp(start, mask, 1), top = dp(top, mask, 2), bottom = dp(bottom, mask, 8)))
