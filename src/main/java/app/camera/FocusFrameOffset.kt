package app.camera

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Places the exposure slider with its 80-unit focus frame centred on the tapped point (an Offset's
 * packed value).
 */
class FocusFrameOffset(private val offset: Long) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = with(p1 as Density) {
        val half = 40.dp.toPx()
        IntOffset(
            (Float.fromBits((offset ushr 32).toInt()) - half).roundToInt(),
            (Float.fromBits(offset.toInt()) - half).roundToInt(),
        )
    }
}
