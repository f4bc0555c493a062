/*
 * Pairs an intervention id with its optional area and group.
 */
package ch.callador.core.intervention.attendees.model

data class AttendeeIntervention(
    val id: Int,
    val area: AttendeeInterventionArea?,
    val group: AttendeeInterventionGroup?
)
