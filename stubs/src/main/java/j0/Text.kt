// Hands-on for j0.J_2.b: the real material3 Text, with the arguments whose bit is set in the original $default mask
// (0 text, 1 modifier, 2 color, 4 fontSize, 6 fontWeight, 8 letterSpacing, 10 textAlign) taking Text's defaults.
package j0

import A0.n_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

@Composable @JvmName("text")
fun text(
    text: String,
    modifier: Modifier?,
    color: Color,
    fontSize: TextUnit,
    fontWeight: m1.k_2?,
    letterSpacing: TextUnit,
    textAlign: t1.k_2?,
    mask: Int,
) {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    Text(
        text,
        if (given(1) && modifier != null) n_2.unwrap(modifier) else Modifier,
        color = if (given(2)) color else Color.Unspecified,
        fontSize = if (given(4)) fontSize else TextUnit.Unspecified,
        fontWeight = if (given(6)) fontWeight?.weight else null,
        letterSpacing = if (given(8)) letterSpacing else TextUnit.Unspecified,
        textAlign = if (given(10)) textAlign?.align else null,
    )
}
