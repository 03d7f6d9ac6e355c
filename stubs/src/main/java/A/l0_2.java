// Stand-in for CameraX's androidx.camera.video.VideoCapture<Recorder> (minified A.l0_2).
package A;

public final class l0_2 {
    private final U_2 output;

    public l0_2(U_2 output) {
        this.output = output;
    }

    /** getOutput() */
    public Object g() {
        return output;
    }
}
