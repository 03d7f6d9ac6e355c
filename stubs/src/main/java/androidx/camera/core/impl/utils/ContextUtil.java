// Stand-in for CameraX's androidx.camera.core.impl.utils.ContextUtil.
package androidx.camera.core.impl.utils;

import android.content.Context;

public final class ContextUtil {
    private ContextUtil() {
    }

    /**
     * Drops the attribution tag CameraX keeps.
     */
    public static Context getApplicationContext(Context context) {
        return context.getApplicationContext();
    }
}
