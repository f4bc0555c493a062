/*
 * Keeps geofence areas keyed by type: set, delete and get each take a type, and getTypes lists the
 * types.
 */
package ch.callador.core.geofence.repository

import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.core.geofence.model.GeofenceArea

interface GeofenceRepository {
    fun set(type: GeofenceTypeEnum, geofenceArea: GeofenceArea)
    fun delete(type: GeofenceTypeEnum)
    fun get(type: GeofenceTypeEnum): GeofenceArea?
    fun getTypes(): List<GeofenceTypeEnum>
}
