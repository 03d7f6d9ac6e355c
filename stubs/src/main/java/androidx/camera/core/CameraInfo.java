// Stand-in for CameraX's androidx.camera.core.CameraInfo on the stand-in device: the back lens has a flash, both
// lenses an exposure compensation range of -4..4.
package androidx.camera.core;

public final class CameraInfo {
    private final int lensFacing;
    private final ExposureState exposureState = new ExposureState();

    CameraInfo(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    public boolean hasFlashUnit() {
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    public ExposureState getExposureState() {
        return exposureState;
    }
}
