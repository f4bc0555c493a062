/*
 * Forwards each check and uncheck request to the event markers service, the same service whose
 * getCheckedAttendees result the checked-actions use case reads.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_check

import ch.callador.core.intervention.markers.service.EventMarkersService

class AttendeesCheckUseCaseImpl(
    private val eventMarkersService: EventMarkersService
): AttendeesCheckUseCase {
    override fun check(id: String) {
        eventMarkersService.checkAttendee(id)
    }

    override fun checkAll(ids: List<String>) {
        eventMarkersService.checkAttendees(ids)
    }

    override fun uncheck(id: String) {
        eventMarkersService.uncheckAttendee(id)
    }

    /**
     * Unlike the other methods, this one passes no ids to the service.
     */
    override fun uncheckAll() {
        eventMarkersService.uncheckAttendees()
    }
}
