// Stand-in for CameraX's androidx.camera.core.ImageCapture on a stand-in device: takePicture saves a
// plain generated frame (one colour, 1280x960 JPEG) with the metadata's location in its EXIF, to the
// options' media-store collection (pending while written, as CameraX does) or file.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import androidx.exifinterface.media.ExifInterface;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_FILE_IO = 1;
    /** The colour and size of the stand-in camera's frame (the preview shows the same colour). */
    public static final int FRAME_COLOR = 0xFF4A6D8C;
    public static final int FRAME_WIDTH = 1280;
    public static final int FRAME_HEIGHT = 960;

    private int flashMode;

    private ImageCapture(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Any int is stored here, whereas CameraX throws IllegalArgumentException for a value that is
     * not one of its flash modes.
     */
    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /**
     * The frame is generated, encoded and saved on the calling thread before this returns, and the
     * flash mode plays no part in it. Only the callback goes through the executor, whereas CameraX
     * captures and saves asynchronously.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        File frame = null;
        try {
            frame = File.createTempFile("frame", ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(FRAME_COLOR);
            try (OutputStream out = new FileOutputStream(frame)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            if (options.metadata != null && options.metadata.location != null) {
                ExifInterface exif = new ExifInterface(frame);
                exif.setGpsInfo(options.metadata.location);
                exif.saveAttributes();
            }
            Uri saved;
            if (options.file != null) {
                Files.copy(frame.toPath(), options.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                saved = Uri.fromFile(options.file);
            } else {
                ContentValues values = new ContentValues(options.contentValues);
                values.put("is_pending", 1);
                saved = options.resolver.insert(options.collection, values);
                if (saved == null) {
                    throw new IOException("Failed to insert a row into " + options.collection);
                }
                try (OutputStream out = options.resolver.openOutputStream(saved)) {
                    Files.copy(frame.toPath(), out);
                }
                ContentValues done = new ContentValues();
                done.put("is_pending", 0);
                options.resolver.update(saved, done, null, null);
            }
            OutputFileResults results = new OutputFileResults(saved);
            executor.execute(() -> callback.onImageSaved(results));
        } catch (IOException | RuntimeException e) {
            ImageCaptureException error = new ImageCaptureException(ERROR_FILE_IO, "Failed to save the image", e);
            executor.execute(() -> callback.onError(error));
        } finally {
            if (frame != null) {
                frame.delete();
            }
        }
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(flashMode);
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /**
     * Only the location is kept, whereas CameraX's Metadata also carries horizontal and vertical
     * mirroring flags.
     */
    public static final class Metadata {
        Location location;

        public void setLocation(Location location) {
            this.location = location;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final ContentResolver resolver;
        final Uri collection;
        final ContentValues contentValues;
        final Metadata metadata;

        OutputFileOptions(File file, ContentResolver resolver, Uri collection, ContentValues contentValues, Metadata metadata) {
            this.file = file;
            this.resolver = resolver;
            this.collection = collection;
            this.contentValues = contentValues;
            this.metadata = metadata;
        }

        /**
         * This builder has no OutputStream constructor, unlike CameraX's.
         */
        public static final class Builder {
            private final File file;
            private final ContentResolver resolver;
            private final Uri collection;
            private final ContentValues contentValues;
            private Metadata metadata;

            public Builder(File file) {
                this(file, null, null, null);
            }

            public Builder(ContentResolver resolver, Uri collection, ContentValues contentValues) {
                this(null, resolver, collection, contentValues);
            }

            private Builder(File file, ContentResolver resolver, Uri collection, ContentValues contentValues) {
                this.file = file;
                this.resolver = resolver;
                this.collection = collection;
                this.contentValues = contentValues;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, resolver, collection, contentValues, metadata);
            }
        }
    }
}
