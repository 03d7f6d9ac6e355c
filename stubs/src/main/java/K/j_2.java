// Stand-in for CameraX's androidx.camera.view.PreviewView.ScaleType (minified K.j_2).
package K;

public enum j_2 {
    FILL_CENTER
}
