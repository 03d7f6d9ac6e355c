package app.text.font

class FontFamily(val family: androidx.compose.ui.text.font.FontFamily)
