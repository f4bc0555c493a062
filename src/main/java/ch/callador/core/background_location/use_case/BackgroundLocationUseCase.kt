/*
 * Starts, stops or forces location monitoring; Callback signals when the job is done.
 */
package ch.callador.core.background_location.use_case

interface BackgroundLocationUseCase {
    fun startMonitoringLocation()
    fun stopMonitoringLocation()
    fun forceLocation()

    interface Callback {
        fun onJobCompleted()
    }
}
