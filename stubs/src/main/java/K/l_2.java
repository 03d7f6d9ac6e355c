// Stand-in for CameraX's androidx.camera.view.PreviewView (minified K.l_2): a real view that shows the
// stand-in camera's frame, one colour (the colour of the photos it takes).
package K;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.camera.core.ImageCapture;

public final class l_2 extends FrameLayout {
    private j_2 scaleType;
    private i_2 implementationMode;

    public l_2(Context context) {
        super(context);
        setBackgroundColor(ImageCapture.FRAME_COLOR);
    }

    public void setScaleType(j_2 scaleType) {
        this.scaleType = scaleType;
    }

    public void setImplementationMode(i_2 implementationMode) {
        this.implementationMode = implementationMode;
    }
}
