/*
 * Two threads of control meet here: the request's callback thread, which delivers fixes, and IO
 * coroutines, which upload those fixes and re-arm the request. The monitoring flag gates both of
 * them. restarting chains each re-arm onto the previous one. startMonitoringLocation must be
 * called first, because until then forceLocation and stopMonitoringLocation return at once.
 */
package ch.callador.core.background_location.use_case

import android.location.Location
import ch.callador.core.background_location.converter.toGpsInfo
import ch.callador.core.background_location.repository.BackgroundLocationRepository
import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.generic.information.DeviceInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import timber.log.Timber

/**
 * Sends each fix to the server, which answers whether more updates are needed and how often; the request then starts
 * again at that pace.
 * When none are needed, the callback is told the job is completed.
 */
class BackgroundLocationUseCaseImpl(
    private val deviceInformation: DeviceInformation,
    private val backgroundLocationRequest: BackgroundLocationRequest,
    private val backgroundLocationRepository: BackgroundLocationRepository,
    private val callback: BackgroundLocationUseCase.Callback?
) : BackgroundLocationUseCase, BackgroundLocationRequest.Callback {

    /**
     * A plain scope on the IO dispatcher. Both the upload and the blocking stop and start sequence
     * run here, off the callback thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Volatile because the start and stop callers write it while the callback and coroutine
     * threads read it.
     */
    @Volatile private var monitoring = false
    /**
     * The latest re-arm job, guarded by restart's lock. Stopping cancels it, which interrupts a
     * pending re-arm.
     */
    private var restarting: Job? = null

    override fun startMonitoringLocation() {
        monitoring = true
        backgroundLocationRequest.start(this)
    }

    override fun stopMonitoringLocation() {
        if (!monitoring) return
        monitoring = false
        restarting?.cancel()
        backgroundLocationRequest.stop()
    }

    /** Restarts the request with no interval to wait, so the next fix is sent at once and the request keeps listening. */
    override fun forceLocation() {
        if (!monitoring) return
        restart { backgroundLocationRequest.changeInterval(0) }
    }

    /**
     * Stops the request, applies [change] and starts it again, which waits the new interval before it registers.
     * A restart still waiting is cancelled first, so only one registration is ever live.
     */
    @Synchronized
    private fun restart(change: () -> Unit) {
        // Read and replaced under the lock, so two concurrent restarts still form a chain instead
        // of both waiting on the same job.
        val previous = restarting
        restarting = scope.launch {
            // Waiting for the old job keeps its stop and start sequence from interleaving with
            // this one. runInterruptible then lets a later cancellation interrupt the blocking
            // wait inside start.
            previous?.cancelAndJoin()
            runInterruptible {
                backgroundLocationRequest.stop()
                change()
                backgroundLocationRequest.start(this@BackgroundLocationUseCaseImpl)
            }
        }
    }

    override fun onLocationReceived(location: Location) {
        // A fix that arrives after stopping only unregisters the request again and is never sent.
        if (!monitoring) {
            backgroundLocationRequest.stop()
            return
        }
        scope.launch {
            try {
                val parameters = backgroundLocationRepository.setCurrentLocation(deviceInformation.uuid(), location.toGpsInfo())
                if (parameters.locationUpdatesNeeded) {
                    restart {
                        // Converts seconds to milliseconds, so an interval of 30 from the server
                        // becomes 30000.
                        backgroundLocationRequest.changeInterval(parameters.intervalInSecondsForUpdates * 1000)
                        backgroundLocationRequest.changeDistance(parameters.distanceInMetersForUpdates)
                    }
                } else {
                    // This branch only notifies the callback, and only if one was given. It
                    // neither stops the request nor clears monitoring.
                    callback?.onJobCompleted()
                }
            } catch (e: Exception) {
                // Upload failures are only logged, and the request keeps its current interval and
                // distance.
                Timber.e(e)
            }
        }
    }
}
