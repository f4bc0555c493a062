/*
 * Forwards selection calls to the event markers service, the same service the selected-actions use
 * case queries through getSelectedAttendee.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_selection

import ch.callador.core.intervention.markers.service.EventMarkersService

class AttendeesSelectionUseCaseImpl(
    private val eventMarkersService: EventMarkersService
): AttendeesSelectionUseCase {
    override fun select(id: String) {
        eventMarkersService.selectAttendee(id)
    }

    override fun deselect() {
        eventMarkersService.deselectAttendee()
    }

    /**
     * Answers directly from the service, not from the attendee stream.
     */
    override fun hasSelected(): Boolean =
        eventMarkersService.hasSelectedAttendee()
}
