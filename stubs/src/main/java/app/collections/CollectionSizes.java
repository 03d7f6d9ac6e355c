// Stand-in for Kotlin's MapsKt.mapCapacity under the name the decompiled StampConfig imports: hands on to it.
package app.collections;

import kotlin.collections.MapsKt;

public final class CollectionSizes {
  /** Hash capacity that holds expectedSize entries without growing. */
  public static int mapCapacity(int expectedSize) {
    return MapsKt.mapCapacity(expectedSize);
  }
}
