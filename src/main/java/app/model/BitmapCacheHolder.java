package app.model;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Map;

/**
 * Memory Cache Holder.
 */
public final class BitmapCacheHolder {
  /**
   * Synchronized, access-ordered bitmap cache keyed by string.
   */
  public static final Map<String, Bitmap> cache = Collections.synchronizedMap(new BitmapLruCache(16, 0.75f, true));
}
