// Stand-in for R8-merged Runnables of CameraX's Recorder.start() (minified A.C_2): id 0 services the
// pending recording, id 1 restarts after an error first (the stand-in device has nothing to reset).
package A;

public final class C_2 implements Runnable {
    private final U_2 recorder;

    public C_2(U_2 recorder, int classId) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        recorder.startPendingRecording();
    }
}
