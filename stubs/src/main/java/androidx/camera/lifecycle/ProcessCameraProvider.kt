// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider on a stand-in device with a back and a
// front lens: binding hands back the chosen lens's Camera; nothing is streamed.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LifecycleOwner

class ProcessCameraProvider private constructor() {
    /** The camera bound last, as the device holds it (null once unbound). */
    var bound: Camera? = null
        private set

    fun hasCamera(cameraSelector: CameraSelector): Boolean =
        cameraSelector.lensFacing == CameraSelector.LENS_FACING_BACK || cameraSelector.lensFacing == CameraSelector.LENS_FACING_FRONT

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: Any?): Camera =
        Camera(cameraSelector.lensFacing!!).also { bound = it }

    fun unbindAll() {
        bound = null
    }

    companion object {
        private val instance = ProcessCameraProvider()

        suspend fun awaitInstance(context: Context): ProcessCameraProvider = instance
    }
}
