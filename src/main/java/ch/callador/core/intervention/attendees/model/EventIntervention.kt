/*
 * Holds one intervention by id, each of whose three details may be null.
 */
package ch.callador.core.intervention.attendees.model

data class EventIntervention(
    val id: Int,
    val area: AttendeeInterventionArea?,
    val group: AttendeeInterventionGroup?,
    val resourceRequest: AttendeeInterventionResourceRequest?
)
