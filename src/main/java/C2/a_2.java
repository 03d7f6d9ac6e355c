package C2;

/**
 * The AndroidView factory of the camera preview: hands back the one remembered PreviewView.
 */
public final class a_2 implements O2.c_2 {
    public final K.l_2 previewView;

    /**
     * classId is R8's id of the merged class; this one has a single body.
     */
    public a_2(int classId, K.l_2 previewView) {
        this.previewView = previewView;
    }

    @Override
    public final Object invoke(Object context) {
        return this.previewView;
    }
}
