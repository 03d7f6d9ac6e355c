// Stand-in for CameraX's androidx.camera.extensions.ExtensionsManager on the stand-in device: both lenses offer
// every extension mode (bokeh, HDR, night, face retouch, auto). getInstanceAsync answers at once.
package androidx.camera.extensions;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class ExtensionsManager {
    private static final ExtensionsManager INSTANCE = new ExtensionsManager();

    private ExtensionsManager() {}

    public static Future<ExtensionsManager> getInstanceAsync(Context context, ProcessCameraProvider cameraProvider) {
        return CompletableFuture.completedFuture(INSTANCE);
    }

    public boolean isExtensionAvailable(CameraSelector baseCameraSelector, int mode) {
        return mode >= ExtensionMode.BOKEH && mode <= ExtensionMode.AUTO;
    }

    public CameraSelector getExtensionEnabledCameraSelector(CameraSelector baseCameraSelector, int mode) {
        return baseCameraSelector;
    }
}
