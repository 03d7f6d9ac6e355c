package app.camera.binding

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.extensions.ExtensionMode
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import capture.CameraCapabilities
import java.util.concurrent.Executor

/**
 * The camera behind the camera screen: binds the preview and the photo or the video use case of the
 * chosen lens to a lifecycle, and drives flash, exposure compensation and tap to focus on it.
 */
class CameraBinder(@JvmField val context: Context) {
    @JvmField val mainExecutor: Executor = ContextCompat.getMainExecutor(context)
    @JvmField var imageCapture: ImageCapture? = null
    @JvmField var videoCapture: A.l0_2? = null
    /** The recording in progress; the next shutter press closes it. */
    @JvmField var activeRecording: A.W_2? = null
    private var provider: ProcessCameraProvider? = null
    private var camera: Camera? = null

    /**
     * Binds lens [lensFacing] (the back lens when it is missing): preview and video when [forVideo],
     * else preview and photo with [extensionMode] when the lens offers it. The aspect ratio shapes
     * the on-screen frame only; the stand-in device has no triple camera.
     */
    suspend fun bindUseCases(
        lifecycleOwner: LifecycleOwner,
        previewView: K.l_2,
        lensFacing: Int,
        flashMode: Int,
        extensionMode: Int,
        tripleCamera: Boolean,
        aspectRatio: AspectRatio,
        forVideo: Boolean,
    ): CameraCapabilities {
        val provider = ProcessCameraProvider.awaitInstance(context).also { provider = it }
        val extensions = ExtensionsManager.getInstanceAsync(context, provider).get()
        val wanted = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val base = if (provider.hasCamera(wanted)) wanted else CameraSelector.DEFAULT_BACK_CAMERA
        val modes = listOf(ExtensionMode.NONE) + (ExtensionMode.BOKEH..ExtensionMode.AUTO).filter { extensions.isExtensionAvailable(base, it) }
        val preview = Preview.Builder().build()
        provider.unbindAll()
        val bound = if (forVideo) {
            imageCapture = null
            videoCapture = A.l0_2(A.U_2())
            provider.bindToLifecycle(lifecycleOwner, base, preview, videoCapture)
        } else {
            videoCapture = null
            imageCapture = ImageCapture.Builder().setFlashMode(flashMode).build()
            val selector = if (extensionMode != ExtensionMode.NONE && extensionMode in modes) {
                extensions.getExtensionEnabledCameraSelector(base, extensionMode)
            } else {
                base
            }
            provider.bindToLifecycle(lifecycleOwner, selector, preview, imageCapture)
        }
        camera = bound
        setFlashMode(flashMode)
        val range = bound.cameraInfo.exposureState.exposureCompensationRange
        return CameraCapabilities(
            canFlipLens = provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) && provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA),
            extensionModes = modes,
            exposureRange = IntRange(range.lower, range.upper),
            activeCameraMode = bound.cameraInfo.lensFacing,
        )
    }

    /** Flash auto / on / off for photos; in video, "on" is the torch. */
    fun setFlashMode(mode: Int) {
        imageCapture?.flashMode = mode
        val camera = camera ?: return
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(videoCapture != null && mode == ImageCapture.FLASH_MODE_ON)
        }
    }

    fun setExposure(index: Int) {
        camera?.cameraControl?.setExposureCompensationIndex(index)
    }

    /** Focuses and meters at a point of the preview, in its pixels. */
    fun focusAt(previewView: K.l_2, x: Float, y: Float) {
        val point = SurfaceOrientedMeteringPointFactory(previewView.width.toFloat(), previewView.height.toFloat()).createPoint(x, y)
        camera?.cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
    }

    /** Releases the camera. */
    fun unbind() {
        provider?.unbindAll()
        camera = null
        imageCapture = null
        videoCapture = null
    }
}
