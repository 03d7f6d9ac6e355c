package app

import android.Manifest
import android.app.Application
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import host.AndroidKeyStoreProvider
import host.MediaStoreProvider
import org.robolectric.Shadows.shadowOf
import tiles.TileServer

/** The host's part under Robolectric: the key-store, media-store and tile-server stand-ins, and permissions. */
object Host {
    fun install(grant: Boolean = true) {
        AndroidKeyStoreProvider.install()
        MediaStoreProvider.install()
        System.setProperty("tiles.url", TileServer.start(0))
        // AndroidViewModelFactory keeps the first Application in a static; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        if (grant) {
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO
            )
        }
    }

    /** Every text on the screen, in tree order. */
    fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
