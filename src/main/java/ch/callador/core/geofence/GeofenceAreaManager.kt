/*
 * Declares the contract for placing a circular geofence with a trigger transition, then checking
 * or removing it by type alone, with no area id.
 */
package ch.callador.core.geofence

import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum

interface GeofenceAreaManager {
    fun set(geofenceType: GeofenceTypeEnum, geofenceTransitionEnum: GeofenceTransitionEnum, latitude: Double, longitude: Double, radiusInMeters: Float)
    fun isSaved(typeEnum: GeofenceTypeEnum): Boolean
    fun remove(typeEnum: GeofenceTypeEnum)
}
