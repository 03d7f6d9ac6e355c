package app.function

/** Makes a value when asked (text.style.ShaderSupplier). */
fun interface Loader {
    fun load(): Any?
}
