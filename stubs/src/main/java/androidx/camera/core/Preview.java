// Stand-in for CameraX's androidx.camera.core.Preview: the preview use case (the stand-in PreviewView shows the
// stand-in camera's frame by itself).
package androidx.camera.core;

public final class Preview {
    private Preview() {}

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
