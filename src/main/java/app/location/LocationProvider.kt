package app.location

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import app.photo.PhotoUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Receives the system's location updates (StampViewModel.startLocationUpdates registers it) and publishes the
 * latest sample.
 */
class LocationProvider(application: Application) : LocationListener {
    @JvmField val context: Context = application
    @JvmField val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    @JvmField val mutableLocation = MutableStateFlow<LocationSample?>(null)
    /** The latest sample, read-only. */
    @JvmField val location: StateFlow<LocationSample?> = mutableLocation
    @JvmField var isListening = false
    /** The sample kept from the last known fixes and the updates. */
    @JvmField var lastLocation: LocationSample? = null

    override fun onLocationChanged(location: Location) {
        val sample = PhotoUtils.fromLocation(location)
        lastLocation = PhotoUtils.pickMoreAccurateLocation(lastLocation, sample)
        mutableLocation.value = PhotoUtils.pickMoreAccurateLocation(mutableLocation.value, sample)
    }
}
