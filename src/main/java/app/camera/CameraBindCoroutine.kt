package app.camera

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.camera.binding.CameraBinder
import app.camera.binding.OverlayStyle
import app.camera.CaptureMode

internal class CameraBindCoroutine(
    private val cameraRepository: CameraBinder,
    private val lifecycleOwner: LifecycleOwner,
    private val previewConfig: OverlayStyle,
    private val viewModel: StampViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Any failure from reading state or binding is caught, so the view model is only updated
        // after a successful bind.
        val result = runCatching {
            val cameraMode = viewModel.cameraMode.value
            val flashMode = viewModel.flashMode
            // Portrait capture always binds with extension mode 1
            val extMode = if (viewModel.captureMode == CaptureMode.PORTRAIT) {
                1
            } else {
                viewModel.extensionMode
            }
            val tripleCamera = viewModel.tripleCameraEnabled.value
            val aspectRatio = viewModel.aspectRatio
            val forVideo = viewModel.captureMode == CaptureMode.VIDEO
            cameraRepository.bindUseCases(
                lifecycleOwner,
                previewConfig,
                cameraMode,
                flashMode,
                extMode,
                tripleCamera,
                aspectRatio,
                forVideo,
            )
        }
        result.getOrNull()?.let { capabilities ->
            viewModel.capabilities.value = capabilities
            // The requested mode is replaced by the mode reported after binding.
            viewModel.cameraMode.value = capabilities.activeCameraMode
            // A mode the bound camera does not support falls back to 0.
            if (viewModel.extensionMode !in capabilities.supportedExtensionModes) {
                viewModel.extensionMode = 0
            }
            // Triple camera is switched off after every successful bind.
            viewModel.tripleCameraEnabled.value = false
            val physical = capabilities.physicalCameraIds
            // Keep the current value inside the supported range, or reset it when there is none
            viewModel.countdownSeconds.value = when {
                // For example, ids 2..6 with a current value of 9 gives 6.
                !physical.isEmpty() -> viewModel.countdownSeconds.value.coerceIn(
                    physical.first,
                    physical.last,
                )
                else -> 0
            }
        }
        result.exceptionOrNull()?.let { error ->
            Log.e("GeoCam", "Camera bind failed", error)
        }
    }
}
