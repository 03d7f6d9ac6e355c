// Stand-ins for the R8-minified androidx.compose.ui.platform composition locals the code reads with
// composer.consume: LocalDensity (c0_2.h) and LocalHapticFeedback (c0_2.l). They are read as the stand-in types
// u1.c_2 / O0.a_2, so they are locals computed from the real ones.
package a1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback

/** CompositionLocalsKt. */
object c0_2 {
    @JvmField val h: ProvidableCompositionLocal<u1.c_2> =
        compositionLocalWithComputedDefaultOf { u1.c_2.of(LocalDensity.currentValue) }

    @JvmField val l: ProvidableCompositionLocal<O0.a_2> =
        compositionLocalWithComputedDefaultOf { O0.a_2.of(LocalHapticFeedback.currentValue) }
}
