// Stand-in for CameraX's androidx.camera.core.CameraControl on the stand-in device: it keeps what it was asked
// (torch, exposure index, last focus point) where a real camera would apply it.
package androidx.camera.core;

public final class CameraControl {
    public boolean torch;
    public int exposureCompensationIndex;
    public MeteringPoint focusPoint;

    public void enableTorch(boolean torch) {
        this.torch = torch;
    }

    public void setExposureCompensationIndex(int value) {
        this.exposureCompensationIndex = value;
    }

    public void startFocusAndMetering(FocusMeteringAction action) {
        this.focusPoint = action.point;
    }
}
