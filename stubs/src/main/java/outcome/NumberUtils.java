// Stand-in for Kotlin's ResultKt.createFailure under the name the decompiled ProofImageStore imports: the
// exception wrapped in result.Failure.
package outcome;

import result.Failure;

public final class NumberUtils {
  public static Object toFailure(Throwable exception) {
    return new Failure(exception);
  }
}
