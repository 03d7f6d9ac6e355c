// Stand-in for the Kotlin compiler's data-class hashCode steps under the name the decompiled model classes import.
package app.hashing;

/**
 * Steps of the compiled data classes' hashCode: add the value's hash, then multiply.
 */
public final class Hashing {
  public static int combineFloat(float value, int acc, int multiplier) {
    return (acc + Float.hashCode(value)) * multiplier;
  }

  public static int combineLong(int acc, int multiplier, long value) {
    return (acc + Long.hashCode(value)) * multiplier;
  }
}
