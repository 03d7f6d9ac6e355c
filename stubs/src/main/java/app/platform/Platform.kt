package app.platform

import androidx.emoji2.text.EmojiCompat

object Platform {
    /** The configured EmojiCompat, or null. */
    @JvmField val current: EmojiCompat? = if (EmojiCompat.isConfigured()) EmojiCompat.get() else null
}
