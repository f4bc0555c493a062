/*
 * Wraps a GeofenceArea and turns it into a Play services Geofence: a circle at the area's
 * latitude, longitude and radius, keyed by its id, that never expires and fires on the one
 * transition the area's enum selects.
 */
package ch.callador.lib_location.geofence.model

import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.model.GeofenceArea
import com.google.android.gms.location.Geofence

class GeofenceAreaExtended(private val geofenceArea: GeofenceArea) {

    fun asGeofence() = Geofence.Builder()
        .setRequestId(geofenceArea.id)
        .setCircularRegion(
            geofenceArea.latitude,
            geofenceArea.longitude,
            geofenceArea.radius
        )
        .setExpirationDuration(Geofence.NEVER_EXPIRE)
        .setTransitionTypes(getTransition(geofenceArea.transition))
        .build()

    /**
     * Each enum value maps to exactly one Geofence constant, and the when is exhaustive, so a new
     * enum value will not compile until it gets a branch here.
     */
    private fun getTransition(geofenceTransitionEnum: GeofenceTransitionEnum): Int {
        return when (geofenceTransitionEnum) {
            GeofenceTransitionEnum.ENTER -> Geofence.GEOFENCE_TRANSITION_ENTER
            GeofenceTransitionEnum.EXIT -> Geofence.GEOFENCE_TRANSITION_EXIT
        }
    }
}
