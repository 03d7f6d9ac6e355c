package app.model;

/**
 * Stamp parts the user can switch on; ADDRESS, COORDINATES, ALTITUDE and DATETIME are the defaults.
 */
public enum StampField {
  ADDRESS,
  COORDINATES,
  ALTITUDE,
  DATETIME,
  MAP,
  BRAND,
  ACCURACY,
  BEARING
}
