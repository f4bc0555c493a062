/*
 * Declares suspending calls that, for one intervention, either submit a single attendees action
 * for a list of attendee ids or set new statuses for attendees.
 */
package ch.callador.core.intervention.attendees.status.repository

import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction

interface AttendeesActionsRepository {

	suspend fun submitAttendeesAction(interventionId: Int, action: AttendeesAction, attendeesIds: List<String>)

	suspend fun changeAttendeesStatus(interventionId: Int, attendeeWithNewStatus: List<AttendeeWithNewStatus>)
}
