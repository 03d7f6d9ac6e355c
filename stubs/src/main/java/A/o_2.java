// Stand-in for CameraX's androidx.camera.video.MediaStoreOutputOptions (minified A.o_2).
package A;

import android.content.ContentValues;

public final class o_2 {
    /** EMPTY_CONTENT_VALUES, the builder's default. */
    public static final ContentValues c = new ContentValues();

    final f_2 internal;

    public o_2(f_2 internal) {
        this.internal = internal;
    }
}
