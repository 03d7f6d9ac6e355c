// Stand-in for Compose ui-graphics' DrawStyle, Fill and Stroke under the names text.style imports.
package app.draw.style

abstract class DrawStyle

class Fill private constructor() : DrawStyle() {
    companion object {
        @JvmField val instance = Fill()
    }
}

/** Cap and join are Compose's StrokeCap and StrokeJoin values. */
data class Stroke(
    @JvmField val width: Float,
    @JvmField val miter: Float,
    @JvmField val cap: Int,
    @JvmField val join: Int,
) : DrawStyle()
