// Stand-in for CameraX's androidx.camera.camera2.internal.compat.CameraManagerCompat:
// hands on to the framework's CameraManager.
package androidx.camera.camera2.internal.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class CameraManagerCompat {
    private final CameraManager cameraManager;

    private CameraManagerCompat(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public static CameraManagerCompat from(Context context) {
        return new CameraManagerCompat(context.getSystemService(CameraManager.class));
    }

    /**
     * This builds a new wrapper on each call, whereas CameraX's real manager caches one per camera
     * id.
     */
    public CameraCharacteristicsCompat getCameraCharacteristicsCompat(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return new CameraCharacteristicsCompat(cameraManager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e.getReason(), e);
        }
    }
}
