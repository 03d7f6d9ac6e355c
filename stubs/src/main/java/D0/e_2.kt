// Stand-in for the R8-merged lambda class D0.e_2 where it is accompanist's (id 20): the RequestPermission result
// callback of one permission state, `{ state.refreshPermissionStatus() }`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package D0

@Suppress("UNUSED_PARAMETER")
class e_2(id: Int, private val state: t2.f_2) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.real.refreshPermissionStatus()
        return Unit
    }
}
