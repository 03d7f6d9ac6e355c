/*
 * Runs the delayed address lookup for each location value; collectLatest cancels any lookup still
 * pending for an older value.
 */
package app.camera

import app.location.LocationSample
import kotlinx.coroutines.flow.collectLatest

internal class TitleAwaitCoroutine(
    private val owner: StampViewModel,
) {
    suspend operator fun invoke() {
        owner.locationState
            .collectLatest { location -> TitleDelayCoroutine(owner).invoke(location as LocationSample?) }
    }

}
