/*
 * Turns four font arguments into a Typeface by delegating to loader.e, then unpacking the result.
 */
package text.style

import A.G_2
import android.graphics.Typeface
import m1.e_2
import m1.i_2
import m1.j_2
import m1.k_2
import m1.p_2
import m1.s_2
import text.style.d_2

internal class TypefaceResolver(
    val loader: d_2,
) : (p_2, k_2, i_2, j_2) -> Typeface {
    override fun invoke(
        fontFamily: p_2,
        fontWeight: k_2,
        fontStyle: i_2,
        fontSynthesis: j_2,
    ): Typeface {
        val result = (loader.e as e_2).b(fontFamily, fontWeight, fontStyle.a, fontSynthesis.a)
        return when (result) {
            is s_2 -> result.f
            else -> {
                // The new G_2 takes the previous loader.j and then replaces it; its i field is the
                // returned Typeface.
                val cached = G_2(result, loader.j)
                loader.j = cached
                cached.i
            }
        } as Typeface
    }
}
