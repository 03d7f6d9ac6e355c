// Stand-in for CameraX's androidx.camera.video.VideoRecordEvent (minified A.w0_2).
package A;

public abstract class w0_2 {
}
