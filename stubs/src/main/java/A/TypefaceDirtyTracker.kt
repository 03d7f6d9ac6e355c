// Stand-in for the R8-minified androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList (internal in
// ui-text): a resolved-typeface result and the next entry; `i` is the result's value when it was made.
package A

import androidx.compose.runtime.State

@Suppress("UNUSED_PARAMETER")
class G_2(result: State<Any>, next: G_2?) {
    @JvmField val i: Any = result.value
}
