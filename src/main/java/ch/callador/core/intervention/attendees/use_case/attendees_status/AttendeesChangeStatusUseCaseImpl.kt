/*
 * Sends new statuses for the checked attendees or the selected attendee through the markers
 * service, then clears that marking and refetches markers for the intervention. Clearing and
 * refetching run only after the status change call returns.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_status

import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.markers.service.EventMarkersService

class AttendeesChangeStatusUseCaseImpl(
        private val eventMarkersService: EventMarkersService
) : AttendeesChangeStatusUseCase {
    override suspend fun changeStatusToCheckedAttendees(interventionId: Int, actionIds: List<Int>) {
        val checkedAttendees = eventMarkersService.getCheckedAttendees()
        // With no checked attendees there is no status call, no unchecking and no refetch.
        if (checkedAttendees.isEmpty()) return
        changeStatusToAttendees(checkedAttendees, actionIds, interventionId)
        eventMarkersService.uncheckAttendees()
        eventMarkersService.fetchBy(interventionId)
    }

    override suspend fun changeStatusToSelectedAttendee(interventionId: Int, actionIds: List<Int>) {
        val selectedAttendee = eventMarkersService.getSelectedAttendee() ?: return
        changeStatusToAttendees(listOf(selectedAttendee), actionIds, interventionId)
        eventMarkersService.deselectAttendee()
        eventMarkersService.fetchBy(interventionId)
    }

    // Each attendee moves to the first of its next statuses whose type is among the requested actions.
    private suspend fun changeStatusToAttendees(
            attendees: List<EventAttendee>,
            actionIds: List<Int>,
            interventionId: Int
    ) {
        val attendeesWithNewStatus = attendees.map { attendee ->
            val userId = attendee.userId
            // This throws when the status or its next list is null, or when no next status
            // matches. With next types 2 then 5 and actionIds [5, 2], the type-2 status wins,
            // because the order of next decides, not the order of actionIds.
            val statusId = attendee.status!!.next!!.first { actionIds.contains(it.type.id) }.id
            AttendeeWithNewStatus(userId, statusId)
        }
        eventMarkersService.changeAttendeesStatus(interventionId, attendeesWithNewStatus)
    }
}
