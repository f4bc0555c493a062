package ch.callador.core.geofence

import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum

/**
 * Areas are addressed by type alone, since isSaved and remove take no id.
 */
interface GeofenceAreaManager {
    fun set(typeEnum: GeofenceTypeEnum, transitionEnum: GeofenceTransitionEnum, latitude: Double, longitude: Double, radius: Float)
    fun isSaved(typeEnum: GeofenceTypeEnum): Boolean
    fun remove(typeEnum: GeofenceTypeEnum)
}
