// Stand-in for CameraX's androidx.camera.core.MeteringPoint: a normalized point (0..1) of the camera's frame.
package androidx.camera.core;

public final class MeteringPoint {
    public final float x;
    public final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
