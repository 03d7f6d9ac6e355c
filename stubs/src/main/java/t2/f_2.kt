// Stand-ins for the R8-minified accompanist permission classes. `f_2` is MutablePermissionState and `c_2`
// MutableMultiplePermissionsState (both Kotlin-internal in the artifact): each holds the real state and hands on to it.
// `a_2.g` is rememberMultiplePermissionsState's default no-op onPermissionsResult; `e_2` the DisposableEffect that
// hands the single-permission launcher to its state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package t2

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus

/** `a_3` is the permission, `b()` its status, `c()` launches the request. */
class f_2 internal constructor(internal val real: MutablePermissionState) {
    constructor(permission: String, context: Context, activity: Activity) :
        this(MutablePermissionState(permission, context, activity))

    @JvmField val a_3: String = real.permission

    fun b(): PermissionStatus = real.status

    fun c() = real.launchPermissionRequest()
}

/** `b` is the permission states, `d` whether all are granted, `e` the launcher of the multiple request. */
class c_2(permissions: List<f_2>) {
    internal val real = MutableMultiplePermissionsState(permissions.map { it.real })

    @JvmField val b: List<f_2> = permissions
    @JvmField val d: State<Boolean> = derivedStateOf { real.allPermissionsGranted }
    @JvmField var e: T0.w_2? = null
}

class a_2 private constructor() : (Any?) -> Any? {
    override fun invoke(p1: Any?) = Unit

    companion object {
        @JvmField val g = a_2()
    }
}

/** { state.launcher = launcher; onDispose { state.launcher = null } } (the int is R8's class id, 0). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class e_2(private val state: f_2, private val launcher: ActivityResultLauncher<*>, id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.real.launcher = launcher as ActivityResultLauncher<String>
        return (p1 as DisposableEffectScope).onDispose { state.real.launcher = null }
    }
}
