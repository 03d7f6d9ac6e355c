/*
 * Fetches tiles concurrently, with one IO-dispatcher coroutine per coordinate pair in the given
 * scope, and returns the results in input order.
 */
package app.model

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class TileBatchLoader(
    private val tiles: List<Pair<Int, Int>>,
    private val tilesPerSide: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Pair<Pair<Int, Int>, Bitmap?>> {
        val out = tiles.map { tile ->
            scope.async(Dispatchers.IO) {
                TileFetcher(tile, tilesPerSide).invoke()
            }
        }
        // With no tiles, no coroutines were started, so an empty list is returned directly.
        return if (out.isEmpty()) emptyList() else out.awaitAll()
    }
}
