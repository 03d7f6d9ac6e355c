// Stand-in for CameraX's Recorder.RecordingRecord (minified A.i_2) on a stand-in device: starting inserts
// the video's media-store row (pending, as CameraX does), finishing writes a placeholder MP4 header as
// the file, clears the pending flag and sends Finalize.
package A;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.core.util.Consumer;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class i_2 {
    /** An ftyp box: the placeholder the stand-in device records. */
    private static final byte[] PLACEHOLDER = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    private final o_2 options;
    private final Executor executor;
    private final Consumer<w0_2> listener;
    final long recordingId;
    private Uri uri;

    public i_2(o_2 options, Executor executor, Consumer<w0_2> listener, boolean audioEnabled, long recordingId) {
        this.options = options;
        this.executor = executor;
        this.listener = listener;
        this.recordingId = recordingId;
    }

    /** initializeRecording(context): the stand-in output needs no set-up. */
    public void c(Context context) {
    }

    void start() {
        ContentValues values = new ContentValues(options.internal.contentValues);
        values.put("is_pending", 1);
        uri = options.internal.resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        executor.execute(() -> listener.accept(new u0_2()));
    }

    void finish() {
        if (uri != null) {
            ContentResolver resolver = options.internal.resolver;
            try (OutputStream out = resolver.openOutputStream(uri)) {
                out.write(PLACEHOLDER);
            } catch (IOException e) {
                // A recording whose file fails still finalizes, as CameraX's does (with an error).
            }
            ContentValues done = new ContentValues();
            done.put("is_pending", 0);
            resolver.update(uri, done, null, null);
        }
        executor.execute(() -> listener.accept(new r0_2()));
    }
}
