// Stand-in for CameraX's androidx.camera.video.Recorder (minified A.U_2) on a stand-in device. The fields
// are the ones ShutterAction's inlined PendingRecording.start() reads: g lock, n last recording id,
// i state, l active and m pending record, d sequential executor, B media spec. The executor runs
// at once, so a started recording is active when start returns; events reach the listener's executor.
package A;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class U_2 {
    public final Object g = new Object();
    public long n;
    public T_2 i = T_2.IDLING;
    public i_2 l;
    public i_2 m;
    public final Executor d = Runnable::run;
    /** The stand-in device's microphone is mono. */
    public final AtomicReference<e_2> B = new AtomicReference<>(new e_2(new e_2.AudioSpec(1)));

    /** getObservableData(observable) */
    public static Object k(AtomicReference<?> observable) {
        return observable.get();
    }

    /** setState(state) */
    public void A(T_2 state) {
        synchronized (g) {
            i = state;
        }
    }

    /** finalizePendingRecording(record, error, cause) */
    public void i(i_2 record, int error) {
        record.finish();
    }

    /** tryServicePendingRecording(): the pending record becomes the active one. */
    void startPendingRecording() {
        i_2 record;
        synchronized (g) {
            record = m;
            if (i != T_2.PENDING_RECORDING || record == null) {
                return;
            }
            m = null;
            l = record;
            A(T_2.RECORDING);
        }
        record.start();
    }

    /** stop(recording): finishes the active record with that id. */
    void stop(long recordingId) {
        i_2 record;
        synchronized (g) {
            record = l;
            if (record == null || record.recordingId != recordingId) {
                return;
            }
            l = null;
            A(T_2.IDLING);
        }
        record.finish();
    }
}
