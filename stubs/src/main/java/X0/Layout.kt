// Stand-ins for the R8-minified androidx.compose.ui.layout names: MeasurePolicy (A_2) and ContentScale.Companion (f_2).
package X0

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

/** androidx.compose.ui.layout.MeasurePolicy. */
interface A_2 : MeasurePolicy {
    companion object {
        @JvmStatic fun of(policy: MeasurePolicy): A_2 = policy as? A_2 ?: MeasurePolicyOf(policy)
        @JvmStatic fun unwrap(policy: MeasurePolicy): MeasurePolicy = (policy as? MeasurePolicyOf)?.p ?: policy
    }
}

private data class MeasurePolicyOf(val p: MeasurePolicy) : A_2, MeasurePolicy by p

/** ContentScale.Companion: `a` is ContentScale.Crop. */
object f_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
