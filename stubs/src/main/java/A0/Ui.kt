// Stand-ins for the R8-minified androidx.compose.ui Modifier and Alignment types. Each is an interface
// extending the real type, so a real value reaches the decompiled code through `of` and real Compose
// code takes it back as it is (`unwrap` gives the real value inside).
package A0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** androidx.compose.ui.Modifier: `c(other)` is `then(other)`. */
interface n_2 : Modifier {
    fun c(other: Modifier): n_2 = of(then(unwrap(other)))

    companion object {
        @JvmStatic fun of(modifier: Modifier): n_2 =
            if (modifier === Modifier) k_2.a else modifier as? n_2 ?: ModifierOf(modifier)

        @JvmStatic fun unwrap(modifier: Modifier): Modifier = when (modifier) {
            is ModifierOf -> modifier.m
            is k_2 -> Modifier
            else -> modifier
        }
    }
}

private data class ModifierOf(val m: Modifier) : n_2, Modifier by m {
    override fun then(other: Modifier): Modifier = m.then(n_2.unwrap(other))
}

/** androidx.compose.ui.Modifier.Companion, the empty Modifier: `a` is its instance. */
class k_2 private constructor() : n_2, Modifier by Modifier {
    override fun then(other: Modifier): Modifier = other

    override fun toString() = "Modifier"

    companion object {
        @JvmField val a = k_2()
    }
}

/** androidx.compose.ui.Alignment. */
interface e_2 : Alignment {
    companion object {
        @JvmStatic fun of(alignment: Alignment): e_2 = alignment as? e_2 ?: AlignmentOf(alignment)
        @JvmStatic fun unwrap(alignment: Alignment): Alignment = (alignment as? AlignmentOf)?.a ?: alignment
    }
}

private data class AlignmentOf(val a: Alignment) : e_2, Alignment by a

/** androidx.compose.ui.Alignment.Vertical. */
interface d_2 : Alignment.Vertical {
    companion object {
        @JvmStatic fun of(alignment: Alignment.Vertical): d_2 = alignment as? d_2 ?: VerticalOf(alignment)
        @JvmStatic fun unwrap(alignment: Alignment.Vertical): Alignment.Vertical =
            (alignment as? VerticalOf)?.a ?: alignment
    }
}

private data class VerticalOf(val a: Alignment.Vertical) : d_2, Alignment.Vertical by a

/** androidx.compose.ui.Alignment.Horizontal. */
interface c_2 : Alignment.Horizontal {
    companion object {
        @JvmStatic fun of(alignment: Alignment.Horizontal): c_2 = alignment as? c_2 ?: HorizontalOf(alignment)
        @JvmStatic fun unwrap(alignment: Alignment.Horizontal): Alignment.Horizontal =
            (alignment as? HorizontalOf)?.a ?: alignment
    }
}

private data class HorizontalOf(val a: Alignment.Horizontal) : c_2, Alignment.Horizontal by a

/** androidx.compose.ui.Alignment.Companion: the constants the code reads. */
object b_2 {
    @JvmField val f: e_2 = e_2.of(Alignment.TopStart)
    @JvmField val g: e_2 = e_2.of(Alignment.TopCenter)
    @JvmField val j: e_2 = e_2.of(Alignment.Center)
    @JvmField val m: e_2 = e_2.of(Alignment.BottomCenter)
    @JvmField val p: d_2 = d_2.of(Alignment.CenterVertically)
    @JvmField val q: c_2 = c_2.of(Alignment.Start)
    @JvmField val r: c_2 = c_2.of(Alignment.CenterHorizontally)
}
