// Stand-in for kotlin.Result.Failure (internal to the stdlib) under the name the decompiled ProofImageStore imports.
package result;

/**
 * A caught failure in place of a result (kotlin's Result.Failure role), made by outcome.NumberUtils.toFailure.
 */
public final class Failure {
  public final Throwable exception;

  public Failure(Throwable exception) {
    this.exception = exception;
  }
}
