// Stand-in for the R8-merged statics of accompanist's PermissionsUtil (findActivity `o`, isGranted `D`,
// PermissionsLifecycleCheckerEffect `e` with its lifecycleEvent ON_RESUME removed by R8) and ui-unit's Int.sp (`A`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package m2

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.PermissionsLifecycleCheckerEffect
import com.google.accompanist.permissions.findActivity
import com.google.accompanist.permissions.isGranted

object b_2 {
    @JvmStatic fun o(context: Context): Activity = context.findActivity()

    @JvmStatic fun D(status: PermissionStatus): Boolean = status.isGranted

    @Composable @JvmStatic
    fun e(permissions: List<t2.f_2>) = PermissionsLifecycleCheckerEffect(permissions.map { it.real }, Lifecycle.Event.ON_RESUME)

    @JvmStatic @JvmName("A") fun A(value: Int): TextUnit = value.sp
}
