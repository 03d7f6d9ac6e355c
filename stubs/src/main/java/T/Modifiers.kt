// Hands-on for T.y_2's background, border, clickable and Image (real names Java cannot call or does not see).
package T

import A0.n_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

fun background(modifier: Modifier, color: Long, shape: Shape): n_2 =
    n_2.of(n_2.unwrap(modifier).background(Color(color.toULong()), H0.G_2.unwrap(shape)))

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): n_2 =
    n_2.of(n_2.unwrap(modifier).border(width.dp, Color(color.toULong()), H0.G_2.unwrap(shape)))

/** clickable(enabled, onClick): mask & 1 means enabled takes its default, true (label, role and interaction source,
 * bits 2, 4 and 8, are always defaulted). */
@Suppress("UNCHECKED_CAST")
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, mask: Int): n_2 =
    n_2.of(n_2.unwrap(modifier).clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick as () -> Unit))

@Composable
fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    Image(H0.g_2.unwrap(bitmap), contentDescription, n_2.unwrap(modifier), contentScale = contentScale)
