/*
 * Holds an immutable circular geofence region; the private constructor forces creation through
 * newInstance, which builds every instance.
 */
package ch.callador.core.geofence.model

import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import java.util.UUID

class GeofenceArea private constructor(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val transition: GeofenceTransitionEnum
){
    companion object{
        fun newInstance(geofenceTransitionEnum: GeofenceTransitionEnum, latitude: Double, longitude: Double, radius: Float): GeofenceArea{
            // A fresh random UUID on each call means two areas built from equal arguments still
            // differ by id.
            val id = UUID.randomUUID().toString()
            return GeofenceArea(id, latitude, longitude, radius, geofenceTransitionEnum)
        }
    }
}
