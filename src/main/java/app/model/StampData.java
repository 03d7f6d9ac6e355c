/*
 * Immutable holder of what a stamp shows: address, locality, optional position readings, a timeMs
 * value and an optional map bitmap. Every field but timeMs may be null; equals, hashCode and
 * toString cover all nine fields.
 */
package app.model;

import app.hashing.Hashing;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

/**
 * Data needed to draw the stamp.
 */
public final class StampData {
  public final String address;
  public final String locality;
  public final Double latitude;
  public final Double longitude;
  public final Double altitude;
  public final Double bearing;
  public final Double accuracy;
  public final long timeMs;
  public final Bitmap map;

  public StampData(String address, String locality, Double latitude, Double longitude, Double altitude, Double bearing, Double accuracy, long timeMs, Bitmap map) {
    this.address = address;
    this.locality = locality;
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.bearing = bearing;
    this.accuracy = accuracy;
    this.timeMs = timeMs;
    this.map = map;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof StampData)) return false;
    // Intrinsics.areEqual is null-safe, so two null fields count as equal; the Double fields use
    // Double.equals, where NaN equals NaN and 0.0 differs from -0.0.
    return Intrinsics.areEqual(address, ((StampData) obj).address) && Intrinsics.areEqual(locality, ((StampData) obj).locality) && Intrinsics.areEqual(latitude, ((StampData) obj).latitude) && Intrinsics.areEqual(longitude, ((StampData) obj).longitude) && Intrinsics.areEqual(altitude, ((StampData) obj).altitude) && Intrinsics.areEqual(bearing, ((StampData) obj).bearing) && Intrinsics.areEqual(accuracy, ((StampData) obj).accuracy) && timeMs == ((StampData) obj).timeMs && Intrinsics.areEqual(map, ((StampData) obj).map);
  }

  @Override
  public int hashCode() {
    // A null field adds 0, so a record with every nullable field null reaches 0 before timeMs is
    // mixed in.
    int result = address == null ? 0 : address.hashCode();
    result = 31 * result + (locality == null ? 0 : locality.hashCode());
    result = 31 * result + (latitude == null ? 0 : latitude.hashCode());
    result = 31 * result + (longitude == null ? 0 : longitude.hashCode());
    result = 31 * result + (altitude == null ? 0 : altitude.hashCode());
    result = 31 * result + (bearing == null ? 0 : bearing.hashCode());
    result = 31 * result + (accuracy == null ? 0 : accuracy.hashCode());
    // combineLong receives the running hash already multiplied by 31, then the map's hash is added
    // last without a further multiply.
    result = Hashing.combineLong(31 * result, 31, timeMs);
    result = result + (map == null ? 0 : map.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "StampData(address=" + address + ", locality=" + locality + ", latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude + ", bearing=" + bearing + ", accuracy=" + accuracy + ", timeMs=" + timeMs + ", map=" + map + ')';
  }
}
