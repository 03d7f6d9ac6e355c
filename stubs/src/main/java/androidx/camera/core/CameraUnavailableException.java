// Stand-in for CameraX's androidx.camera.core.CameraUnavailableException.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    /**
     * No reason is kept or offered, unlike CameraX's getReason.
     */
    public CameraUnavailableException(int reason, Throwable cause) {
        super("reason " + reason, cause);
    }
}
