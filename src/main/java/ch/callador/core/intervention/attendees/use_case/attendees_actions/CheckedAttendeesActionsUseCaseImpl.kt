/*
 * Supplies the common next actions for the attendees that the markers service reports as checked,
 * and leaves the intersection to the shared AttendeesCommonActions helper.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_actions

import ch.callador.core.intervention.markers.service.EventMarkersService
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

class CheckedAttendeesActionsUseCaseImpl(
    private val eventMarkersService: EventMarkersService
): AttendeeActionsUseCase {
    override fun getCommonActionsByNextStatus(): List<ResolverStatusTypeEnum> =
        AttendeesCommonActions.get(eventMarkersService.getCheckedAttendees())
}
