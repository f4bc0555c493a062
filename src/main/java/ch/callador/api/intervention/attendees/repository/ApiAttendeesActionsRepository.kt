/*
 * Implements the core attendees-actions repository on top of the ApiAttendees HTTP interface,
 * turning domain calls into request bodies. Status changes become a list of patch operations built
 * from each attendee's new status. Actions become a body carrying the action's value and the
 * attendee ids as integers. Neither method checks or returns the response, and the two calls share
 * no state.
 */
package ch.callador.api.intervention.attendees.repository

import ch.callador.api.api.ApiAttendees
import ch.callador.api.intervention.attendees.model.AttendeesActionBodyDto
import ch.callador.api.intervention.attendees.patch.ReplaceAttendeeStatusPatchOperations
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.attendees.status.repository.AttendeesActionsRepository

class ApiAttendeesActionsRepository(
        private val apiAttendees: ApiAttendees
) : AttendeesActionsRepository {

    override suspend fun changeAttendeesStatus(
            interventionId: Int,
            attendeeWithNewStatus: List<AttendeeWithNewStatus>
    ) {
        // Only the operations list is sent, not the ReplaceAttendeeStatusPatchOperations wrapper
        // itself.
        val body = ReplaceAttendeeStatusPatchOperations(attendeeWithNewStatus).operations

        apiAttendees.changeAttendeesStatus(interventionId, body)
    }

    override suspend fun submitAttendeesAction(
            interventionId: Int,
            action: AttendeesAction,
            attendeesIds: List<String>
    ) {
        // toInt throws NumberFormatException for a non-numeric id such as "a1", so no request is
        // sent for that call.
        val transformedAttendeesIds = attendeesIds.map { it.toInt() }

        val body = AttendeesActionBodyDto(
                action = action.value,
                attendees = transformedAttendeesIds
        )

        apiAttendees.submitAction(interventionId, body)
    }
}
