/*
 * Builds a GpsInfo from a Location's fix values, or a GpsInfo with every measurement null when
 * there is no fix.
 */
package ch.callador.core.background_location.converter

import android.location.Location
import ch.callador.core.background_location.model.GpsInfo

/** gps is 1 for a real fix, 0 for none. */
fun Location.toGpsInfo(): GpsInfo =
    GpsInfo(1, latitude, longitude, altitude, speed, bearing, accuracy)

fun EmptyGpsInfo(): GpsInfo = GpsInfo(0, null, null, null, null, null, null)
