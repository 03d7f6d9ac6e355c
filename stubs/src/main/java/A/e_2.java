// Stand-in for CameraX's androidx.camera.video.MediaSpec (minified A.e_2): only its audio spec's
// channel count is read.
package A;

public final class e_2 {
    public final AudioSpec b;

    public e_2(AudioSpec audioSpec) {
        this.b = audioSpec;
    }

    /** CameraX's AudioSpec (never named in the app): field e is the channel count, 0 = none. */
    public static final class AudioSpec {
        public final int e;

        public AudioSpec(int channelCount) {
            this.e = channelCount;
        }
    }
}
