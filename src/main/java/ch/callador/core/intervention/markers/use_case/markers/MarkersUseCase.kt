package ch.callador.core.intervention.markers.use_case.markers

import androidx.lifecycle.LiveData

import ch.callador.core.intervention.markers.model.EventPoi

/**
 * Supplies the visible markers; SelectedMarkerUseCaseImpl derives the selected marker from this
 * list.
 */
interface MarkersUseCase {

    /**
     * Returns Event's markers (POIs) as LiveData.
     *
     * @return LiveData
     */
    fun markersLiveData(): LiveData<List<EventPoi>>
}
