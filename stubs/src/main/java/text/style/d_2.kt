// Stand-in for the R8-minified androidx.compose.ui.text.platform.AndroidParagraphIntrinsics, as far as
// TypefaceResolver reads it.
package text.style

import A.G_2

/**
 * Stands in for Compose's AndroidParagraphIntrinsics as far as TypefaceResolver reads it: the font
 * family resolver (e) and the list of resolved typefaces (j).
 */
class d_2(@JvmField val e: Any) {
    @JvmField var j: G_2? = null
}
