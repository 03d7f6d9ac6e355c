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
    private val range: U2.d_2,
    density: u1.c_2,
    private val viewModel: StampViewModel,
    private val exposureState: m0.V_2,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures { change, dragAmount ->
            change.consume()
            val span = (range.g - range.f).coerceAtLeast(1)
            val value = ((exposureState.value as Float) - dragAmount / size.height * span)
                .coerceIn(range.f.toFloat(), range.g.toFloat())
            exposureState.value = value
            viewModel.exposure.value = value.roundToInt()
        }
    }
}
