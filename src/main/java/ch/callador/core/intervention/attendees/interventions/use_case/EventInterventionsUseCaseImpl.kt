/*
 * Supplies the event interventions by delegating straight to the markers service's live data.
 */
package ch.callador.core.intervention.attendees.interventions.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.intervention.attendees.model.EventIntervention
import ch.callador.core.intervention.markers.service.EventMarkersService

class EventInterventionsUseCaseImpl(private val eventMarkersService: EventMarkersService) : EventInterventionsUseCase {

    /**
     * Passes through whatever LiveData the service returns, with no mapping or filtering.
     */
    override fun interventions(): LiveData<List<EventIntervention>> = eventMarkersService.interventionsLiveData()

}
