/*
 * Builds a Play Services geofence: a circle of the given radius around the location, under the
 * supplied request id, that never expires and reports only exits.
 */
package ch.callador.lib_location.geofence.model

import android.location.Location
import com.google.android.gms.location.Geofence

class GeofenceArea(private val id: String, private val location: Location, private val radius: Float) {

    fun get() : Geofence
    {
        return Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(location.latitude, location.longitude, radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                .build()
    }
}
