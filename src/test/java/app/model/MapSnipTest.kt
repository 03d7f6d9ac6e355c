package app.model

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.Host
import app.camera.StampViewModel
import app.location.LocationSample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tiles.TileServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapSnipTest {
    /**
     * The map-camera stamp's snip is composed from the tile server's tiles and cached; with the server down the
     * cache still serves it, and with neither the map is null and the stamp still renders.
     */
    @Test
    fun mapSnip() {
        Host.install()
        BitmapCacheHolder.cache.clear()
        val vm = StampViewModel(ApplicationProvider.getApplicationContext())
        val fix = LocationSample(0.0, 0.0, null, null, null, null, 1L, "gps")
        val cfg = StampConfig(StampStyle.MAP_CAMERA, 0f, 1f, setOf(StampField.MAP, StampField.COORDINATES),
            StampTheme.DARK, StampSize.MEDIUM, false)
        val map = vm.buildStampInfo(fix, cfg, false).map!!
        assertEquals(Pair(256, 256), Pair(map.width, map.height))
        // (0, 0) is the corner of tiles 32767 and 32768 on both axes at zoom 16: each quarter of the snip is a quarter tile.
        for (i in 0 until 256) for (j in 0 until 256) {
            val tile = BitmapCacheHolder.cache["16/${32767 + i / 128}/${32767 + j / 128}"]!!
            assertEquals("$i,$j", tile.getPixel((i + 128) % 256, (j + 128) % 256), map.getPixel(i, j))
        }
        TileServer.stop()
        try {
            assertNotNull(vm.buildStampInfo(fix, cfg, false).map)
            BitmapCacheHolder.cache.clear()
            val data = vm.buildStampInfo(fix, cfg, false)
            assertNull(data.map)
            assertNotNull(OverlayRenderer.INSTANCE.render(cfg, data, 1000, 800))
        } finally {
            Host.install()
        }
    }

    /** The cache holds at most 96 bitmaps and evicts the least recently used. */
    @Test
    fun lruBound() {
        val cache = BitmapCacheHolder.cache.apply { clear() }
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        for (k in 0 until 96) cache["k$k"] = bitmap
        assertNotNull(cache["k0"])
        cache["k96"] = bitmap
        cache["k97"] = bitmap
        assertEquals(96, cache.size)
        assertEquals(listOf(true, false, false, true), listOf("k0", "k1", "k2", "k3").map { it in cache })
    }
}
