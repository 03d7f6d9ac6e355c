// Stand-in for CameraX's androidx.camera.core.ExposureState: the stand-in device's exposure compensation range.
package androidx.camera.core;

import android.util.Range;

public final class ExposureState {
    public Range<Integer> getExposureCompensationRange() {
        return new Range<>(-4, 4);
    }
}
