package app.text.platform

import app.text.resolve.FontResolver

object PlatformTextDefaults {
    @JvmField val resolver = FontResolver()
}
