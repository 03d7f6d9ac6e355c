// Stand-in for Compose ui-text's FontFamily.Default under the name text.style imports.
package app.text.intl

import app.text.font.FontFamily

object DefaultFonts {
    @JvmField val family = FontFamily(androidx.compose.ui.text.font.FontFamily.Default)
}
