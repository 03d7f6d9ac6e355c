// Stand-in for Kotlin's Function0 under the name text.style's ShaderSupplier imports.
package app.function

/** Makes a value when asked (text.style.ShaderSupplier). */
fun interface Loader {
    fun load(): Any?
}
