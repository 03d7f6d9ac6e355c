package app.camera

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.camera.binding.CameraBinder

/** Tap to focus: meters at the tapped point and keeps it, which shows the exposure slider there. */
class TapToFocusHandler(
    private val binder: CameraBinder,
    private val previewView: K.l_2,
    private val focusPoint: m0.V_2,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { offset ->
            focusPoint.value = G0.b_2(offset.packedValue)
            binder.focusAt(previewView, offset.x, offset.y)
        }
    }
}
