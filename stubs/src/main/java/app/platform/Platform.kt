// Stand-in for emoji2's configured EmojiCompat under the name text.style imports: hands on to EmojiCompat.
package app.platform

import androidx.emoji2.text.EmojiCompat

object Platform {
    /** The configured EmojiCompat, or null. */
    @JvmField val current: EmojiCompat? = if (EmojiCompat.isConfigured()) EmojiCompat.get() else null
}
