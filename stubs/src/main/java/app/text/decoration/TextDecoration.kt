package app.text.decoration

/** Bit 1 underline, bit 2 strike-through. */
data class TextDecoration(@JvmField val mask: Int)
