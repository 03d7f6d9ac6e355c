// Stand-ins for the R8-minified androidx.compose.ui.input.pointer names: SuspendPointerInputElement (A_2, internal
// in Compose: made here through Modifier.pointerInput), the SuspendingPointerInputFilterKt class-init read (B_2.a)
// and its type, PointerEvent (i_2).
package T0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** SuspendPointerInputElement(key1, key2, handler): Modifier.pointerInput(key1, key2, handler); mask 6 = no key2. */
@Suppress("UNUSED_PARAMETER")
class A_2(key1: Any?, key2: Any?, handler: PointerInputEventHandler, mask: Int) :
    A0.n_2, Modifier by Modifier.pointerInput(key1, key2, handler)

/** PointerEvent. */
class i_2(@JvmField val event: PointerEvent)

/** SuspendingPointerInputFilterKt: `a` (an empty PointerEvent) is only read, as a class-init barrier. */
object B_2 {
    @JvmField val a = i_2(PointerEvent(emptyList()))
}
