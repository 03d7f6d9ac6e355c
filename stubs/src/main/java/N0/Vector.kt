@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-ins for the R8-minified androidx.compose.ui.graphics.vector names: ImageVector.Builder (d_2), ImageVector
// (e_2), the PathNode classes the code builds by hand (h_2 ... s_2) and the VectorKt class-init read (z_2).
package N0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.createGroupComponent
import androidx.compose.ui.graphics.vector.createVectorPainterFromImageVector
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.ui.graphics.vector.ImageVector, which is final: `image` is the real one. It is also a Painter
 * drawing that image (what rememberVectorPainter(image) gives), so real Compose code such as Icon takes it.
 */
class e_2(@JvmField val image: ImageVector) : Painter() {
    private var painter: VectorPainter? = null
    private var painterDensity = 0f
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size get() = Size.Unspecified

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        var p = painter
        if (p == null || painterDensity != density) {
            p = createVectorPainterFromImageVector(
                Density(density, fontScale), image, GroupComponent().apply { createGroupComponent(image.root) }
            )
            painter = p
            painterDensity = density
        }
        with(p) { draw(size, alpha, colorFilter) }
    }
}

/** ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror): `b()` is build(). */
class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): e_2 = e_2(builder.build())

    companion object {
        /** materialPath: addPath(nodes, fill = fill) with material-icons' stroke values; nodes may hold N0 nodes. */
        @JvmStatic fun a(builder: d_2, nodes: List<*>, fill: H0.L_2) {
            builder.builder.addPath(
                nodes.map { (it as? Node)?.node ?: it as PathNode }, DefaultFillType, "", fill.brush, 1f, null, 1f, 1f,
                StrokeCap.Butt, StrokeJoin.Bevel, 1f
            )
        }
    }
}

/** A PathNode the code makes by hand; `node` is the real one. */
abstract class Node(@JvmField val node: PathNode)

/** PathNode.Close: `b` is it. */
class h_2 private constructor() : Node(PathNode.Close) {
    companion object {
        @JvmField val b = h_2()
    }
}

/** PathNode.CurveTo. */
class i_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : Node(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

/** PathNode.HorizontalTo. */
class j_2(x: Float) : Node(PathNode.HorizontalTo(x))

/** PathNode.LineTo. */
class k_2(x: Float, y: Float) : Node(PathNode.LineTo(x, y))

/** PathNode.MoveTo. */
class l_2(x: Float, y: Float) : Node(PathNode.MoveTo(x, y))

/** PathNode.ReflectiveCurveTo(x1, y1, 12f, y2): every use has x2 = 12. */
class m_2(x1: Float, y1: Float, y2: Float) : Node(PathNode.ReflectiveCurveTo(x1, y1, 12f, y2))

/** PathNode.RelativeCurveTo. */
class n_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
    Node(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

/** PathNode.RelativeHorizontalTo. */
class o_2(dx: Float) : Node(PathNode.RelativeHorizontalTo(dx))

/** PathNode.RelativeLineTo. */
class p_2(dx: Float, dy: Float) : Node(PathNode.RelativeLineTo(dx, dy))

/** PathNode.RelativeVerticalTo. */
class r_2(dy: Float) : Node(PathNode.RelativeVerticalTo(dy))

/** PathNode.VerticalTo. */
class s_2(y: Float) : Node(PathNode.VerticalTo(y))

/** VectorKt: `a` is only read, as a class-init barrier (DefaultFillType). */
object z_2 {
    @JvmField val a: Int = DefaultFillType.value
}
