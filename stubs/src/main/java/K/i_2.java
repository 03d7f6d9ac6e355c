// Stand-in for CameraX's androidx.camera.view.PreviewView.ImplementationMode (minified K.i_2).
package K;

public enum i_2 {
    COMPATIBLE
}
