/*
 * Forwards marker selection calls directly to the event markers service, which holds the selection
 * state; this class keeps no state of its own.
 */
package ch.callador.core.intervention.markers.use_case.markers_selection

import ch.callador.core.intervention.markers.service.EventMarkersService

class MarkersSelectionUseCaseImpl(
    private val eventMarkersService: EventMarkersService
) : MarkersSelectionUseCase {

    override fun select(id: String) {
        eventMarkersService.selectMarker(id)
    }

    override fun deselect() {
        eventMarkersService.deselectMarker()
    }

    override fun hasSelected(): Boolean =
        eventMarkersService.hasSelectedMarker()

}
