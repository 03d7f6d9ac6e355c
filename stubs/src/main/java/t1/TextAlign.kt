// Stand-in for the R8-minified androidx.compose.ui.text.style.TextAlign in its boxed form (`a` is its value).
package t1

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val a: Int) {
    /** The real TextAlign: values 1..6 are Left, Right, Center, Justify, Start, End. */
    val align: TextAlign get() = TextAlign.values()[a - 1]
}
