package app.text.intl

import app.text.font.FontFamily

object DefaultFonts {
    @JvmField val family = FontFamily(androidx.compose.ui.text.font.FontFamily.Default)
}
