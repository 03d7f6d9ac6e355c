package outcome;

import result.Failure;

public final class NumberUtils {
  public static Object toFailure(Throwable exception) {
    return new Failure(exception);
  }
}
