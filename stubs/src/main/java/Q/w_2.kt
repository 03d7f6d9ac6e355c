// Stand-ins for the R8-minified androidx.compose.animation.EnterExitTransitionKt (`w_2`: fadeIn `a`, fadeOut `b`,
// slideInVertically `c`, slideOutVertically `d`), EnterTransition (`B_2`, with plus as `a`) and ExitTransition
// (`Exit`: its minified name never appears in the sources; plus as `a`), each holding the real transition.
package Q

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

object w_2 {
    @JvmStatic fun a() = B_2(fadeIn())

    @JvmStatic fun b() = Exit(fadeOut())

    /** initialOffsetY: an (Int) -> Int. */
    @JvmStatic fun c(initialOffsetY: (Any?) -> Any?) = B_2(slideInVertically { (initialOffsetY.invoke(it) as Number).toInt() })

    /** targetOffsetY: an (Int) -> Int. */
    @JvmStatic fun d(targetOffsetY: (Any?) -> Any?) = Exit(slideOutVertically { (targetOffsetY.invoke(it) as Number).toInt() })
}

data class B_2(@JvmField val transition: EnterTransition) {
    fun a(other: B_2) = B_2(transition + other.transition)
}

data class Exit(@JvmField val transition: ExitTransition) {
    fun a(other: Exit) = Exit(transition + other.transition)
}
