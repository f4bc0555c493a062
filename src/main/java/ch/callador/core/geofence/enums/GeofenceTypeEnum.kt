/*
 * Lists the two geofence kinds that GeofenceAreaManager calls take as their key.
 */
package ch.callador.core.geofence.enums

enum class GeofenceTypeEnum {
    NATIONAL,
    ENGAGEMENT_MANAGEMENT
}
