/*
 * Supplies the next actions for the selected attendee by wrapping it in a single-item list, so the
 * shared helper returns that attendee's own next types.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_actions

import ch.callador.core.intervention.markers.service.EventMarkersService
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

class SelectedAttendeeActionsUseCaseImpl(
    private val eventMarkersService: EventMarkersService
) : AttendeeActionsUseCase {
    override fun getCommonActionsByNextStatus(): List<ResolverStatusTypeEnum> =
        eventMarkersService.getSelectedAttendee()?.let { listOf(it) }?.let {
            AttendeesCommonActions.get(
                it
            )
        }?: emptyList()

}
