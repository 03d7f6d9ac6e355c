/*
 * Lets Kotlin function objects act as a CameraX save listener: CameraX calls one of the two
 * methods per capture, on the executor passed to takePicture, and each method forwards its
 * argument unchanged.
 */
package app.camera.binding;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

/**
 * Hands a photo's outcome to two callbacks: onSaved gets the OutputFileResults, onError the
 * ImageCaptureException.
 */
public final class ImageSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final kotlin.jvm.functions.Function1 onSaved;
    public final kotlin.jvm.functions.Function1 onError;

    public ImageSavedCallback(kotlin.jvm.functions.Function1 onSaved, kotlin.jvm.functions.Function1 onError) {
        this.onSaved = onSaved;
        this.onError = onError;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // Function1 is raw here, so invoke accepts any Object and its return value is dropped.
        this.onSaved.invoke(outputFileResults);
    }

    @Override
    public void onError(ImageCaptureException exception) {
        this.onError.invoke(exception);
    }
}
