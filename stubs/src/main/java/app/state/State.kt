// Stand-in for Compose runtime's State and its derived-state type under the names text.style imports.
package app.state

/** A Compose State as text.style reads it. */
interface State : androidx.compose.runtime.State<Any?>

/** The derived state that makes a paint's shader. */
interface ShaderState : State

/** The state half of text.style's TextStylePair. */
interface StateHolder
