package app.camera

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToInt

/**
 * Exposure drag on the slider's track: up raises the exposure, a full track height spans the whole
 * range. The slider follows the finger smoothly; the view model gets the nearest step.
 */
class ExposureDragHandler(
    private val range: IntRange,
    density: u1.c_2,
    private val viewModel: StampViewModel,
    private val exposureState: m0.V_2,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures { change, dragAmount ->
            change.consume()
            val span = (range.last - range.first).coerceAtLeast(1)
            val value = ((exposureState.value as Float) - dragAmount / size.height * span)
                .coerceIn(range.first.toFloat(), range.last.toFloat())
            exposureState.value = value
            viewModel.exposure.value = value.roundToInt()
        }
    }
}
