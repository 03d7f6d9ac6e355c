// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder, which R8 merged into the class A.H_2 (the
// constructor's int is the merged class id). `g` is the builder's own node list, which the code also appends to.
package A

import androidx.compose.ui.graphics.vector.PathBuilder

@Suppress("UNUSED_PARAMETER")
class H_2(classId: Int) {
    private val path = PathBuilder()

    @JvmField val g: ArrayList<Any?> = @Suppress("UNCHECKED_CAST") (path.nodes as ArrayList<Any?>)

    fun w(x: Float, y: Float) { path.moveTo(x, y) }
    fun u(x: Float, y: Float) { path.lineTo(x, y) }
    fun v(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun s(dx: Float) { path.horizontalLineToRelative(dx) }
    fun F(dy: Float) { path.verticalLineToRelative(dy) }
    fun l(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun A(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun i() { path.close() }
}
