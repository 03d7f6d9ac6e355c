// Stand-in for kotlin.jvm.internal.Intrinsics' null and equality checks under the name the decompiled code imports:
// hands on to Intrinsics.
package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of the compiled data classes; kotlin's Intrinsics does the work.
 */
public class Checks {
  public static void checkNotNullParameter(String name, Object value) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkNotNullExpressionValue(String expression, Object value) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }
}
