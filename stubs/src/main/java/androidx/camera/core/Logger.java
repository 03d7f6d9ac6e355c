// Stand-in for CameraX's androidx.camera.core.Logger: hands on to android.util.Log.
package androidx.camera.core;

import android.util.Log;

/**
 * Logs every call; CameraX first checks the log level.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
