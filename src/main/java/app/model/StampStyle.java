package app.model;

/**
 * Stamp layouts, in the order OverlayRenderer.render switches on.
 */
public enum StampStyle {
  CARD,
  MAP_CAMERA,
  BAR,
  PILL,
  MONO
}
