// Stand-in for CameraX's androidx.camera.core.impl.Quirks (the quirk list of a device).
package androidx.camera.core.impl;

public final class Quirks {
    /** The stand-in device has no quirks. */
    public <T> T get(Class<T> quirkClass) {
        return null;
    }
}
