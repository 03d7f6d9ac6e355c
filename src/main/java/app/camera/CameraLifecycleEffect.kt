package app.camera

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.camera.binding.CameraBinder

/**
 * The camera screen's lifecycle effect: a recording in progress stops when the screen leaves the
 * foreground, and the camera is released when the screen leaves the composition.
 */
class CameraLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: StampViewModel,
    private val binder: CameraBinder,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP && viewModel.isCapturing()) {
                binder.activeRecording?.close()
                binder.activeRecording = null
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return (p1 as DisposableEffectScope).onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            binder.unbind()
        }
    }
}
