// Stand-in for CameraX's androidx.camera.core.SurfaceOrientedMeteringPointFactory: maps a point of a surface of
// the given size to a normalized metering point.
package androidx.camera.core;

public final class SurfaceOrientedMeteringPointFactory {
    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x / width, y / height);
    }
}
