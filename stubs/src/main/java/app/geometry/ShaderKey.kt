// Stand-in for Compose ui-geometry's packed Size, as text.style keys a shader by it.
package app.geometry

/** A Compose Size, packed, that a shader was made for. */
class ShaderKey(@JvmField val key: Long) {
    companion object {
        @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b
    }
}
