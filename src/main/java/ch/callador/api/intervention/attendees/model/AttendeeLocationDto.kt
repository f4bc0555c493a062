/*
 * Holds a latitude/longitude pair as doubles, plus a last-update time kept as a string that may be
 * null.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeeLocationDto (
    val latitude: Double,
    val longitude: Double,
    val lastUpdate: String?
)
