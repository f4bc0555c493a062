/*
 * Declares registering a geofence of a given radius around a location, and clearing it.
 */
package ch.callador.core.background_location.geofence

import android.location.Location

interface GeofenceManager {
  fun register(location: Location, radius: Int)
  fun clear()
}
