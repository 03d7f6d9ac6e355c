// Stand-in for CameraX's androidx.camera.core.Camera: one lens of the stand-in device, as bindToLifecycle hands
// it back.
package androidx.camera.core;

public final class Camera {
    private final CameraInfo cameraInfo;
    private final CameraControl cameraControl = new CameraControl();

    public Camera(int lensFacing) {
        this.cameraInfo = new CameraInfo(lensFacing);
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
