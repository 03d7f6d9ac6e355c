// Stand-in for CameraX's androidx.camera.video.Recording (minified A.W_2): close() stops it.
package A;

public final class W_2 {
    private final U_2 recorder;
    private final long recordingId;
    private boolean closed;

    /**
     * Unlike CameraX's Recording, which keeps options for getOutputOptions(), this stub ignores
     * them.
     */
    public W_2(U_2 recorder, long recordingId, o_2 options, boolean finalizedOnCreation) {
        this.recorder = recorder;
        this.recordingId = recordingId;
        this.closed = finalizedOnCreation;
    }

    public void close() {
        if (!closed) {
            closed = true;
            recorder.stop(recordingId);
        }
    }
}
