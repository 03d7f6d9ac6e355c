// Stand-in for Compose ui-text's platform font family resolver under the name text.style imports.
package app.text.platform

import app.text.resolve.FontResolver

object PlatformTextDefaults {
    @JvmField val resolver = FontResolver()
}
