/*
 * Wraps one non-null Uri as a ScreenAction; it is equal to another ShareProof exactly when their
 * Uris are equal.
 */
package app.camera;

import android.net.Uri;

public final class ShareProof implements ScreenAction {
    public final Uri uri;

    public ShareProof(Uri uri) {
        // Null is rejected here. Because equals checks the class first, a PhotoResult or
        // VerifyRequest holding the same Uri is still not equal.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareProof)) {
            return false;
        }
        ShareProof shareProof = (ShareProof) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uri, shareProof.uri)) {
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
        return "ShareProof(uri=" + this.uri + ")";
    }
}
