// Stand-in for Compose ui-text's link interaction, TextStyle, SpanStyle and FontWeight, as far as text.style reads them.
package app.text.model

/** What a text link does when clicked (text.style.ClickableLinkSpan). */
interface LinkAction

class TextStyle(@JvmField val spanStyle: SpanStyle?)

class SpanStyle(@JvmField val fontSpec: FontSpec?)

class FontSpec(@JvmField val weight: Int)

class FontWeight(@JvmField val value: Int)
