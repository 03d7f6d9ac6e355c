/*
 * Loads one tile bitmap at a fixed zoom of 16. Out-of-range coordinates return null at once, and a
 * cached bitmap is returned if present. Otherwise the tile is downloaded, decoded and cached.
 */
package app.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

class TileFetcher(
    private val tile: Pair<Int, Int>,
    private val size: Int
) {
    operator fun invoke(): Pair<Pair<Int, Int>, Bitmap?> {
        val tx = tile.first
        val ty = tile.second
        // Both coordinates must lie in 0 until size; with size 4, the tile (4, 0) is rejected.
        if (tx !in 0 until size || ty !in 0 until size) return Pair(tile, null)
        val key = "16/$tx/$ty"
        BitmapCacheHolder.cache.get(key)?.let { return Pair(tile, it) }
        val bitmap = runCatching {
            // The "tiles.url" system property points the fetch at another tile server.
            val url = System.getProperty("tiles.url", "https://tile.openstreetmap.org/{z}/{x}/{y}.png")
                .replace("{z}", "16").replace("{x}", "$tx").replace("{y}", "$ty")
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                setRequestProperty("User-Agent", "Meridian/0.3.1-foss (+https://app.example)")
                connectTimeout = 4000
                readTimeout = 4000
            }
            conn.inputStream.use { BitmapFactory.decodeStream(it) }
        }.getOrNull()
        if (bitmap != null) BitmapCacheHolder.cache.put(key, bitmap)
        return Pair(tile, bitmap)
    }
}
