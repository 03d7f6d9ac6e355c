// Hands-on for n.d_2.O: accompanist's rememberPermissionState, its real MutablePermissionState held by a remembered t2.f_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.rememberPermissionState

@Composable
fun permissionState(permission: String): t2.f_2 {
    val real = rememberPermissionState(permission) as MutablePermissionState
    return remember(real) { t2.f_2(real) }
}
