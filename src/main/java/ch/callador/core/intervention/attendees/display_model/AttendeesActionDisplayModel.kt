/*
 * One action covering a group of attendee statuses, with whether it can be chosen.
 */
package ch.callador.core.intervention.attendees.display_model

import ch.callador.core.intervention.attendees.model.AttendeeStatus

data class AttendeesActionDisplayModel(
    val nextStatus: List<AttendeeStatus>,
    val enabled: Boolean
)
