/*
 * Binds the camera's use cases from the view model's current settings, then writes back what the
 * binding reports. The settings are read and passed to cameraRepository.bindUseCases inside
 * runCatching. On success, the reported capabilities replace the camera mode, may reset the
 * extension mode and bound the exposure, which is then pushed back to the repository. On failure,
 * the error is only logged.
 */
package app.camera

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.camera.binding.CameraBinder
import app.camera.CaptureMode

internal class CameraBindCoroutine(
    private val cameraRepository: CameraBinder,
    private val lifecycleOwner: LifecycleOwner,
    private val previewConfig: K.l_2,
    private val viewModel: StampViewModel,
) : (Any?, Any?) -> Any? {
    /** The LaunchedEffect block: runs [invoke] in the effect's coroutine. */
    override fun invoke(p1: Any?, p2: Any?): Any? = runEffect(p2) { invoke() }

    suspend fun invoke() {
        // Any exception, from reading state or from binding, ends up in result, so nothing below
        // is written back when binding fails.
        val result = runCatching {
            val cameraMode = viewModel.cameraMode.value
            val flashMode = viewModel.flashMode.value
            // Portrait capture always binds with extension mode 1
            val extMode = if (viewModel.captureMode.value == CaptureMode.PORTRAIT) {
                1
            } else {
                viewModel.extensionMode.value
            }
            val tripleCamera = viewModel.tripleCameraEnabled.value
            val aspectRatio = viewModel.aspectRatio.value
            val forVideo = viewModel.captureMode.value == CaptureMode.VIDEO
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
            viewModel.cameraMode.value = capabilities.activeCameraMode
            // For example, a stored mode of 3 with supported modes [0, 1] becomes 0. The portrait
            // override above never changes the stored value.
            if (viewModel.extensionMode.value !in capabilities.extensionModes) {
                viewModel.extensionMode.value = 0
            }
            val physical = capabilities.exposureRange
            // Keep the current value inside the supported range, or reset it when there is none
            viewModel.exposure.value = when {
                // For example, a range of -2..2 with a current value of 3 gives 2.
                !physical.isEmpty() -> viewModel.exposure.value.coerceIn(
                    physical.first,
                    physical.last,
                )
                else -> 0
            }
            // This runs after clamping, so the camera receives the in-range value, or 0 when the
            // range is empty.
            cameraRepository.setExposure(viewModel.exposure.value)
        }
        // On failure the view model keeps its previous values.
        result.exceptionOrNull()?.let { error ->
            Log.e("GeoCam", "Camera bind failed", error)
        }
    }
}
