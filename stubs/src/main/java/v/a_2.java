// Stand-in for CameraX camera2's androidx.camera.camera2.internal.compat.quirk.DeviceQuirks (minified v.a_2).
package v;

import androidx.camera.core.impl.Quirks;

public final class a_2 {
    /** sQuirks: the stand-in device's quirks (none). */
    public static final Quirks a = new Quirks();

    private a_2() {
    }
}
