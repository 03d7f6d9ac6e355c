package app.model;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Memory Cache Holder.
 */
public final class BitmapCacheHolder {
  /**
   * Synchronized, access-ordered bitmap cache keyed by string.
   */
  public static final Map<String, Bitmap> cache = Collections.synchronizedMap(new BitmapLruCache(16, 0.75f, true));

  /**
   * Fetches the tiles in parallel (cached ones from the cache) and blocks until all are done; a tile
   * that fails or lies outside 0..tilesPerSide-1 comes back with a null bitmap.
   */
  public static List<Pair<Pair<Integer, Integer>, Bitmap>> loadTiles(List<Pair<Integer, Integer>> tiles, int tilesPerSide) throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new TileBatchLoader(tiles, tilesPerSide).invoke(scope, continuation));
  }
}
