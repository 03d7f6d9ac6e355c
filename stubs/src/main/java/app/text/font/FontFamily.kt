// Stand-in for Compose ui-text's FontFamily under the name text.style imports: wraps the real one.
package app.text.font

class FontFamily(val family: androidx.compose.ui.text.font.FontFamily)
