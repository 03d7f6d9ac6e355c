/*
 * Pairs CameraX output file options with an optional location fix as one value, with equals,
 * hashCode and toString built from both fields.
 */
package app.camera;

import androidx.camera.core.ImageCapture;
import app.location.LocationSample;

public final class CaptureRequest {
    public final ImageCapture.OutputFileOptions options;
    /**
     * May be null; equals and hashCode treat a null fix as an ordinary value.
     */
    public final LocationSample fix;

    public CaptureRequest(ImageCapture.OutputFileOptions options, LocationSample fix) {
        this.options = options;
        this.fix = fix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureRequest)) {
            return false;
        }
        CaptureRequest captureRequest = (CaptureRequest) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.options, captureRequest.options)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two requests with equal options and null fixes
        // compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fix, captureRequest.fix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // options is dereferenced without a null check, so it must be non-null for hashing; a null
        // fix adds 0, leaving options.hashCode() * 31.
        int result = this.options.hashCode() * 31;
        LocationSample fix = this.fix;
        return result + (fix == null ? 0 : fix.hashCode());
    }

    @Override
    public final String toString() {
        return "CaptureRequest(options=" + this.options + ", fix=" + this.fix + ")";
    }
}
