// Stand-in for CameraX camera2's CameraCharacteristicsProvider (minified D.a_2): field g holds the
// camera's CameraCharacteristicsCompat.
package D;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

public final class a_2 {
    public final Object g;

    public a_2(CameraCharacteristicsCompat characteristics) {
        this.g = characteristics;
    }
}
