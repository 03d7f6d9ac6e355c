/*
 * Access-ordered LinkedHashMap from string keys to bitmaps that evicts its least recently used
 * entry once it holds more than 96. The typed overrides return null, false or the given default
 * for a key or value of another type rather than passing it to the map.
 */
package app.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Memory Cache.
 */
public final class BitmapLruCache extends LinkedHashMap<String, Bitmap> {

  @Override
  public final Bitmap remove(Object /* java.lang.String */ key) {
    return key instanceof String
      ? super.remove((String) key)
      : null;
  }

  @Override
  public final boolean remove(Object /* java.lang.String */ key, Object /* android.graphics.Bitmap */ value) {
    if (!(key instanceof String)) return false;
    if (!(value instanceof Bitmap)) return false;

    return super.remove((String) key, (Bitmap) value);
  }

  @Override
  public final boolean containsKey(Object /* java.lang.String */ key) {
    return key instanceof String
      && super.containsKey((String) key);
  }

  @Override
  public final boolean containsValue(Object /* android.graphics.Bitmap */ value) {
    return value instanceof Bitmap
      && super.containsValue((Bitmap) value);
  }

  @Override
  public final Bitmap get(Object /* java.lang.String */ key) {
    return key instanceof String
      ? super.get((String) key)
      : null;
  }

  @Override
  public final Bitmap getOrDefault(Object /* java.lang.String */ key, Bitmap defaultValue) {
    return key instanceof String
      ? super.getOrDefault((String) key, defaultValue)
      : defaultValue;
  }

  /**
   * With accessOrder true, each get moves its entry to the tail, so the eldest entry is the least
   * recently read or written one and eviction is LRU; false would evict in insertion order.
   */
  public BitmapLruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
    super(initialCapacity, loadFactor, accessOrder);
  }

  // Evicts the eldest entry once more than 96 bitmaps are held.
  @Override
  public final boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
    Intrinsics.checkNotNullParameter(eldest, "eldest");
    // LinkedHashMap calls this after each insert, so the map settles at 96: the 97th put makes
    // size 97 and the eldest entry is dropped.
    return super.size() > 96;
  }
}
