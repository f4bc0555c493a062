/*
 * Source of location fixes: it is started with a callback, stopped, and tuned by interval and
 * distance.
 */
package ch.callador.core.background_location.request

import android.location.Location

interface BackgroundLocationRequest {
    fun start(callback: Callback)
    fun stop()
    fun changeInterval(interval: Long)
    fun changeDistance(distance: Float)

    interface Callback {
        fun onLocationReceived(location: Location)
    }
}
