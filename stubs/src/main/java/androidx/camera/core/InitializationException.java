// Stand-in for CameraX's androidx.camera.core.InitializationException.
package androidx.camera.core;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
