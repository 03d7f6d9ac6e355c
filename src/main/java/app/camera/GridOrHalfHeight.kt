package app.camera

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * classId 11 draws the rule-of-thirds grid over the preview (a DrawScope block); any other classId
 * is the settings bar's slide offset, half its height.
 */
class GridOrHalfHeight(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (classId != 11) return (p1 as Int) / 2
        with(p1 as DrawScope) {
            val color = Color.White.copy(alpha = 0.4f)
            val stroke = 1.dp.toPx()
            for (i in 1..2) {
                val x = size.width * i / 3
                val y = size.height * i / 3
                drawLine(color, Offset(x, 0f), Offset(x, size.height), stroke)
                drawLine(color, Offset(0f, y), Offset(size.width, y), stroke)
            }
        }
        return Unit
    }
}
