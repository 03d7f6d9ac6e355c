package app.collections;

import kotlin.collections.MapsKt;

public final class CollectionSizes {
  /** Hash capacity that holds expectedSize entries without growing. */
  public static int mapCapacity(int expectedSize) {
    return MapsKt.mapCapacity(expectedSize);
  }
}
