/*
 * Holds one stamp theme's four ARGB colours as immutable ints, each set once by the constructor.
 */
package app.model;

/**
 * ARGB colours of a stamp theme.
 */
public final class ThemePalette {
  public final int background;
  public final int primary;
  public final int secondary;
  public final int accent;

  public ThemePalette(int background, int primary, int secondary, int accent) {
    this.background = background;
    this.primary = primary;
    this.secondary = secondary;
    this.accent = accent;
  }
}
