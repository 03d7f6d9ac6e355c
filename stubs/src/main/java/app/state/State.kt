// Stand-in for the state type of text.style's TextStylePair, under the name it imports.
package app.state

/** The state half of text.style's TextStylePair. */
interface StateHolder
