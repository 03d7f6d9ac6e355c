package app.theme

import androidx.compose.ui.graphics.Color

// The app's colours. Java reads them through their getters as packed longs (ColorKt.getAccent()).
val Accent = Color(0xFF4FC3F7)
val Primary = Color(0xFF0A84FF)
val MutedText = Color(0xB3FFFFFF)
val ScreenBackground = Color(0xFF000000)
val CardBackground = Color(0xFF1C1C1E)
val TextPrimary = Color(0xFFFFFFFF)
val TextSecondary = Color(0xFF8E8E93)
val DividerColor = Color(0xFF38383A)
val Success = Color(0xFF30D158)
val Danger = Color(0xFFFF453A)
