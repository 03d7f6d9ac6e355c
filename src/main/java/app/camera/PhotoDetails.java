/*
 * Holds one photo's place name and locality, capture time in milliseconds, five optional position
 * readings and a verified flag. equals compares every field, checking nullable fields null-safely.
 * hashCode folds every field into one value with a multiplier of 31, and toString lists the fields
 * in declaration order.
 */
package app.camera;

public final class PhotoDetails {
    public final String placeName;
    public final String locality;
    public final long capturedAtMs;
    /**
     * The five readings are boxed Doubles so each can be null. areEqual falls back to
     * Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final Double latitude;
    public final Double longitude;
    public final Double altitude;
    public final Double bearing;
    public final Double accuracy;
    public final boolean verified;

    public PhotoDetails(String placeName, String locality, long capturedAtMs, Double latitude, Double longitude, Double altitude, Double bearing, Double accuracy, boolean verified) {
        this.placeName = placeName;
        this.locality = locality;
        this.capturedAtMs = capturedAtMs;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.bearing = bearing;
        this.accuracy = accuracy;
        this.verified = verified;
    }

    /** The share screen's place: the place name, else the locality. */
    public final String getLabel() {
        // If both placeName and locality are null, the label is null.
        return this.placeName != null ? this.placeName : this.locality;
    }

    /**
     * Returns the raw millisecond value without any conversion.
     */
    public final long getCapturedAt() {
        return this.capturedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoDetails)) {
            return false;
        }
        PhotoDetails photoDetails = (PhotoDetails) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.placeName, photoDetails.placeName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locality, photoDetails.locality)) {
            return false;
        }
        // The time is a primitive long, so it is compared with != rather than areEqual.
        if (this.capturedAtMs != photoDetails.capturedAtMs) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latitude, photoDetails.latitude)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.longitude, photoDetails.longitude)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.altitude, photoDetails.altitude)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bearing, photoDetails.bearing)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accuracy, photoDetails.accuracy)) {
            return false;
        }
        return this.verified == photoDetails.verified;
    }

    @Override
    public final int hashCode() {
        String placeName = this.placeName;
        int result = (placeName == null ? 0 : placeName.hashCode()) * 31;
        String locality = this.locality;
        // The time enters through A.J_2.c, which receives the running total times 31, the factor
        // 31 and the raw long.
        int withTime = A.J_2.c((result + (locality == null ? 0 : locality.hashCode())) * 31, 31, this.capturedAtMs);
        Double latitude = this.latitude;
        int withLatitude = (withTime + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int withLongitude = (withLatitude + (longitude == null ? 0 : longitude.hashCode())) * 31;
        Double altitude = this.altitude;
        int withAltitude = (withLongitude + (altitude == null ? 0 : altitude.hashCode())) * 31;
        Double bearing = this.bearing;
        int withBearing = (withAltitude + (bearing == null ? 0 : bearing.hashCode())) * 31;
        Double accuracy = this.accuracy;
        int withAccuracy = (withBearing + (accuracy != null ? accuracy.hashCode() : 0)) * 31;
        // The last step adds the boolean hash without a further multiply; Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.verified) + withAccuracy;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null.
        return "PhotoDetails(placeName=" + this.placeName + ", locality=" + this.locality + ", capturedAtMs=" + this.capturedAtMs + ", latitude=" + this.latitude
                + ", longitude=" + this.longitude + ", altitude=" + this.altitude + ", bearing=" + this.bearing + ", accuracy=" + this.accuracy + ", verified=" + this.verified
                + ")";
    }
}
