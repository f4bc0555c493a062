/*
 * Maps a GpsInfo to the body sent to the server, putting zero in place of each null reading, so a
 * missing value arrives as 0.0 or 0f.
 */
package ch.callador.api.background_location.converter

import ch.callador.api.background_location.model.GeolocationBody
import ch.callador.core.background_location.model.GpsInfo

fun GpsInfo.toGeolocationBody(): GeolocationBody {
    return GeolocationBody(
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        altitude = altitude ?: 0.0,
        speed = speed ?: 0f,
        course = course ?: 0f,
        accuracy = accuracy ?: 0f
    )
}
