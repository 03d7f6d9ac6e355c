// Stand-in for the R8-minified androidx.compose.ui.geometry.Offset in its boxed form: `a` is the packed value.
package G0

data class b_2(@JvmField val a: Long)
