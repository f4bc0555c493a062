/*
 * Describes an intervention by its numeric id; its area, group and resource request may each be
 * null.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeeInterventionDto(
    val id: Int,
    val area: AttendeeInterventionAreaDto?,
    val group: AttendeeInterventionGroupDto?,
    val resourceRequest: AttendeeInterventionResourceRequestDto?,
)
