// Stand-in for the R8-minified accompanist PermissionStateKt: `O` is rememberPermissionState(permission) (R8 removed
// the default onPermissionResult and the $changed 0); the real state comes back as a t2.f_2.
package n;

import androidx.compose.runtime.Composer;

public final class d_2 {
    private d_2() {}

    public static t2.f_2 O(String permission, Composer composer) {
        return PermissionStateKt.permissionState(permission, composer, 0);
    }
}
