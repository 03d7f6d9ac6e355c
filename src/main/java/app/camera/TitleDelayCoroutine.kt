/*
 * Waits briefly after each location, then reverse-geocodes it on the IO dispatcher and stores the
 * result as the pending address.
 */
package app.camera

import app.location.LocationSample
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class TitleDelayCoroutine(
    private val owner: StampViewModel,
) {
    suspend operator fun invoke(
        location: LocationSample?,
    ) {
        // A null location returns at once and leaves the pending address unchanged.
        val loc = location ?: return
        delay(1_200) // debounce: a newer location cancels this wait

        val address = withContext(Dispatchers.IO) { owner.reverseGeocode(loc.latitude, loc.longitude) }
        owner.pendingAddress.value = address
    }

}
