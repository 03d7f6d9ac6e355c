// Stand-in for CameraX's MediaStoreOutputOptions.MediaStoreOutputOptionsInternal (minified A.f_2); the
// collection is always MediaStore.Video.Media.EXTERNAL_CONTENT_URI and the location null.
package A;

import android.content.ContentResolver;
import android.content.ContentValues;

public final class f_2 {
    final ContentResolver resolver;
    final ContentValues contentValues;

    public f_2(long fileSizeLimit, long durationLimitMillis, ContentResolver resolver, ContentValues contentValues) {
        this.resolver = resolver;
        this.contentValues = contentValues;
    }
}
