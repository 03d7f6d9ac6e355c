// Stand-in for Kotlin's ArraysKt.asList and kotlin.io.CloseableKt.closeFinally under the name the decompiled
// ProofImageStore imports: hands on to them.
package common;

import java.io.Closeable;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;

/**
 * Kotlin's array view and use-block close, for the compiled code.
 */
public final class Closeables {
  public static List<String> asList(String[] array) {
    return ArraysKt.asList(array);
  }

  /** Closes the resource; a close failure is added to the cause when there is one. */
  public static void closeFinally(Closeable closeable, Throwable cause) {
    CloseableKt.closeFinally(closeable, cause);
  }
}
