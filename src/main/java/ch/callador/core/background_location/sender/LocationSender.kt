/*
 * Sends one location to the server, with a callback for success and one for error.
 */
package ch.callador.core.background_location.sender

import android.location.Location

interface LocationSender {
    fun sendLocationToServer(location: Location)

    interface Callback {
        fun onLocationSent()
        fun onLocationError()
    }
}
