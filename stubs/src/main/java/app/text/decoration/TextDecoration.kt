// Stand-in for Compose ui-text's TextDecoration under the name text.style imports: its mask.
package app.text.decoration

/** Bit 1 underline, bit 2 strike-through. */
data class TextDecoration(@JvmField val mask: Int)
