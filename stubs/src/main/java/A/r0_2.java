// Stand-in for CameraX's androidx.camera.video.VideoRecordEvent.Finalize (minified A.r0_2).
package A;

public final class r0_2 extends w0_2 {
}
