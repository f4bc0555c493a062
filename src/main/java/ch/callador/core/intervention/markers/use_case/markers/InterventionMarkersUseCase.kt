/*
 * Narrows the service's shared stream of event markers to those relevant to one intervention,
 * re-filtering every list the service emits so observers always see the current subset.
 */
package ch.callador.core.intervention.markers.use_case.markers

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ch.callador.core.intervention.markers.model.EventPoi
import ch.callador.core.intervention.markers.service.EventMarkersService

/**
 * The intervention id is fixed at construction, so one instance serves a single intervention.
 */
class InterventionMarkersUseCase(
    private val interventionId: Int,
    private val eventMarkersService: EventMarkersService
) : MarkersUseCase {

    // Keeps markers without an intervention and those of this intervention
    override fun markersLiveData(): LiveData<List<EventPoi>> =
        eventMarkersService.poisLiveData().map { markers ->
            markers.filter { poi ->
                poi.interventionId == null || poi.interventionId == interventionId
            }
        }
}
