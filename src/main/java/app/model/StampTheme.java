package app.model;

/**
 * Stamp colour themes, in the order OverlayRenderer.paletteFor switches on.
 */
public enum StampTheme {
  DARK,
  LIGHT,
  BLUE
}
