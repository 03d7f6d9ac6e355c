// Stand-in for the R8-minified androidx.compose.ui.viewinterop.AndroidView_androidKt: `b` is
// AndroidView(factory, modifier, update), a null update being the library's NoOpUpdate.
package x1

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate

object j_2 {
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun b(factory: (Any?) -> Any?, modifier: A0.n_2, update: ((Any?) -> Any?)?) {
        AndroidView(
            factory as (Context) -> View, A0.n_2.unwrap(modifier), (update ?: NoOpUpdate) as (View) -> Unit
        )
    }
}
