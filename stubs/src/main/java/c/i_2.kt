// Stand-in for the R8-minified androidx.activity.compose.ManagedActivityResultLauncher: the launcher T0.n_2.A
// (rememberLauncherForActivityResult) returns; T0.w_2 hands every call on to the real one. Equal when the real
// launchers are, so effects keyed on it do not restart on each recomposition.
package c

import androidx.activity.compose.ManagedActivityResultLauncher

class i_2(private val launcher: ManagedActivityResultLauncher<*, *>) : T0.w_2(launcher) {
    override fun equals(other: Any?) = other is i_2 && other.launcher == launcher

    override fun hashCode() = launcher.hashCode()
}
