// Stand-in for Compose runtime's derivedStateOf under the name text.style imports: hands on to it.
package app.state

import app.function.Loader

/** Compose's derivedStateOf over the loader. */
fun derivedStateOf(loader: Loader): ShaderState {
    val state = androidx.compose.runtime.derivedStateOf { loader.load() }
    return object : ShaderState, androidx.compose.runtime.State<Any?> by state {}
}
