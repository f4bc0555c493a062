/*
 * Gson-parsed v4 response body holding the collaborator attendee DTOs that the repository
 * converts.
 */
package ch.callador.api.collaborators_v4.model

import ch.callador.api.intervention.attendees.model.InterventionAttendeeDto

internal data class InterventionCollaboratorsResponseDto(
    val collaborators: List<InterventionAttendeeDto>
)
