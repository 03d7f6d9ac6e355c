package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat
import text.style.BooleanState

/** The app's saved settings (flash, grid, switches, stamp config, extension, aspect ratio). */
class PreferencesStore {
    lateinit var prefs: SharedPreferences

    constructor(application: Application) {
        prefs = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    /**
     * text.style.DefaultParagraph's use of the name: Compose's emoji font load state, kept in
     * [handle] (true once EmojiCompat has loaded). The int is not read.
     */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int)

    @JvmField var handle: State<Any?>? = null

    fun createHandle(): State<Any?> {
        val emojiCompat = EmojiCompat.get()
        if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) return BooleanState(true)
        val loaded = mutableStateOf<Any?>(false)
        emojiCompat.registerInitCallback(object : EmojiCompat.InitCallback() {
            override fun onInitialized() { loaded.value = true }
        })
        return loaded
    }
}
