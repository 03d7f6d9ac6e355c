// Stand-in for CameraX's androidx.camera.video.Recorder.State (minified A.T_2); the order is CameraX's,
// as ShutterAction switches on ordinal().
package A;

public enum T_2 {
    CONFIGURING,
    PENDING_RECORDING,
    PENDING_PAUSED,
    IDLING,
    RECORDING,
    PAUSED,
    STOPPING,
    RESETTING,
    ERROR
}
