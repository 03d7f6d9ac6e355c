// Stand-in for CameraX's androidx.camera.core.FocusMeteringAction: focus and metering at one point.
package androidx.camera.core;

public final class FocusMeteringAction {
    final MeteringPoint point;

    private FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static final class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        /**
         * Only the point is kept; CameraX also sets flags and auto-cancel.
         */
        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
