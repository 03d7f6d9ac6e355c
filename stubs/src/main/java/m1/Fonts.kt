@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-ins for the R8-minified androidx.compose.ui.text.font names: FontWeight (k_2), FontFamily (p_2),
// FontStyle (i_2) and FontSynthesis (j_2) in boxed form, the font-family resolver (e_2) and its immutable
// result TypefaceResult.Immutable (s_2). The real classes are final, sealed or internal: each holds the real value.
package m1

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult

/** FontWeight: `weight` is the real one; `j` and `h` are the weights the code uses. */
class k_2(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val j = k_2(FontWeight.SemiBold)
        @JvmField val h = k_2(FontWeight.Medium)
    }
}

/** FontFamily (null for the default family). */
class p_2(@JvmField val family: FontFamily?)

/** FontStyle: `a` is its value. */
class i_2(@JvmField val a: Int)

/** FontSynthesis: `a` is its value. */
class j_2(@JvmField val a: Int)

/** FontFamilyResolverImpl: `b` is resolve(family, weight, style, synthesis); an immutable result comes back as s_2. */
class e_2(private val resolver: FontFamily.Resolver) {
    @Suppress("DEPRECATION")
    fun b(family: p_2, weight: k_2, style: Int, synthesis: Int): State<Any> {
        val result = resolver.resolve(family.family, weight.weight, FontStyle(style), FontSynthesis(synthesis))
        return if (result is TypefaceResult.Immutable) s_2(result.value) else result
    }
}

/** TypefaceResult.Immutable: `f` is the typeface. */
class s_2(@JvmField val f: Any) : State<Any> {
    override val value: Any get() = f
}
