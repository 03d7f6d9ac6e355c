package app.camera

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Where the exposure thumb sits on its track: fraction 0 at the top, 1 at the bottom of the 120-unit
 * track less the 22-unit thumb. The density is the block's receiver (the call site keys on it).
 */
class ExposureThumbOffset(private val fraction: Float, density: u1.c_2) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = with(p1 as Density) {
        IntOffset(0, (fraction * (120 - 22).dp.toPx()).roundToInt())
    }
}
