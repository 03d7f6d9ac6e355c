package app.camera.binding;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

/**
 * Hands a photo's outcome to two callbacks: onSaved gets the OutputFileResults, onError the
 * ImageCaptureException.
 */
public final class ImageSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final O2.c_2 onSaved;
    public final O2.c_2 onError;

    public ImageSavedCallback(O2.c_2 onSaved, O2.c_2 onError) {
        this.onSaved = onSaved;
        this.onError = onError;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        this.onSaved.invoke(outputFileResults);
    }

    @Override
    public void onError(ImageCaptureException exception) {
        this.onError.invoke(exception);
    }
}
