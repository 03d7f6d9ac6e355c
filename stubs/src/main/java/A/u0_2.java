// Stand-in for CameraX's androidx.camera.video.VideoRecordEvent.Start (minified A.u0_2).
package A;

public final class u0_2 extends w0_2 {
}
