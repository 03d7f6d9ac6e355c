package app.camera;

/**
 * The AndroidView factory of the camera preview: hands back the one remembered PreviewView.
 */
public final class PreviewViewFactory implements kotlin.jvm.functions.Function1 {
    public final K.l_2 previewView;

    public PreviewViewFactory(K.l_2 previewView) {
        this.previewView = previewView;
    }

    @Override
    public final Object invoke(Object context) {
        return this.previewView;
    }
}
