/*
 * Wraps one non-null Uri as a ScreenAction. Two instances are equal when their Uris are, and
 * toString prints the value as Verify.
 */
package app.camera;

import android.net.Uri;

public final class VerifyRequest implements ScreenAction {
    public final Uri uri;

    public VerifyRequest(Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        // Null is rejected here. hashCode is just the Uri's hash, so it matches a PhotoResult or
        // ShareProof for the same Uri, even though equals tells them apart.
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyRequest)) {
            return false;
        }
        VerifyRequest verifyRequest = (VerifyRequest) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uri, verifyRequest.uri)) {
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
        return "Verify(uri=" + this.uri + ")";
    }
}
