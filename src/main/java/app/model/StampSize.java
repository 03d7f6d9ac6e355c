package app.model;

/**
 * Stamp size presets; scale multiplies the base text size.
 */
public enum StampSize {
  SMALL(0.8f),
  MEDIUM(1f),
  LARGE(1.3f);

  public final float scale;

  StampSize(float scale) {
    this.scale = scale;
  }
}
