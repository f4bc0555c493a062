/*
 * Names the two boundary crossings, entering or leaving, a geofence reacts to.
 */
package ch.callador.core.geofence.enums

enum class GeofenceTransitionEnum {
    ENTER,
    EXIT
}
