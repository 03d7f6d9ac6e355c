// Stand-in for the R8-merged lambda class H0.o_2 (the int is R8's class id) where it holds accompanist's
// rememberMultiplePermissionsState lambdas: id 9 the RequestMultiplePermissions result callback
// `{ state.updatePermissionsStatus(it); onPermissionsResult(it) }`, id 8 the DisposableEffect
// `{ state.launcher = launcher; onDispose { state.launcher = null } }`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package H0

import androidx.compose.runtime.DisposableEffectScope

@Suppress("UNCHECKED_CAST")
class o_2(private val id: Int, private val a: Any?, private val b: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = a as t2.c_2
        if (id == 9) {
            state.real.updatePermissionsStatus(p1 as Map<String, Boolean>)
            return (b as (Any?) -> Any?).invoke(p1)
        }
        state.e = b as T0.w_2
        return (p1 as DisposableEffectScope).onDispose { state.e = null }
    }
}
