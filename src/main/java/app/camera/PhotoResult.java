/*
 * Carries the Uri of a photo as a ScreenAction; two results are equal exactly when their Uris are,
 * and toString labels the value Photo.
 */
package app.camera;

import android.net.Uri;

public final class PhotoResult implements ScreenAction {
    public final Uri uri;

    public PhotoResult(Uri uri) {
        // A null uri throws here, which is why equals and hashCode can use uri without any checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoResult)) {
            return false;
        }
        PhotoResult photoResult = (PhotoResult) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uri, photoResult.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Photo(uri=" + this.uri + ")";
    }
}
