/*
 * Derives one intervention's resource request from the intervention list that EventMarkersService
 * publishes as LiveData; the id is fixed at construction.
 */
package ch.callador.core.intervention.attendees.resource_request.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ch.callador.core.intervention.attendees.model.AttendeeInterventionResourceRequest
import ch.callador.core.intervention.attendees.model.EventIntervention
import ch.callador.core.intervention.markers.service.EventMarkersService

class InterventionResourceRequestUseCaseImpl(
    private val interventionId: Int,
    private val eventMarkersService: EventMarkersService
) : InterventionResourceRequestUseCase {

    override fun resourceRequestLiveData(): LiveData<AttendeeInterventionResourceRequest?> {
        // Re-evaluated on each list emission; yields null when no id matches or the match has no
        // request.
        return eventMarkersService.interventionsLiveData().map { interventions: List<EventIntervention> ->
            interventions.firstOrNull { it.id == interventionId }?.resourceRequest
        }
    }
}
