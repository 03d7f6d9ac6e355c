package app.location

/**
 * One location fix: the app's only location type (the view model's location state, a capture's fix, the
 * proof's source). Optional values are null when the fix has none; time is the fix time in ms.
 */
data class LocationSample(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val altitude: Double?,
    @JvmField val accuracy: Float?,
    @JvmField val bearing: Float?,
    @JvmField val speed: Float?,
    @JvmField val time: Long,
    @JvmField val provider: String,
)
