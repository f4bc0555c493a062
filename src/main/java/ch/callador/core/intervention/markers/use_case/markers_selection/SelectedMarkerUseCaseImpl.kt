/*
 * Derives the selected marker from the filtered marker stream: each emitted list maps to its first
 * marker flagged selected, or null when none is.
 */
package ch.callador.core.intervention.markers.use_case.markers_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ch.callador.core.intervention.markers.model.EventPoi
import ch.callador.core.intervention.markers.use_case.markers.MarkersUseCase

class SelectedMarkerUseCaseImpl(private val markersUseCase: MarkersUseCase) :
    SelectedMarkerUseCase {

    override fun markerLiveData(): LiveData<EventPoi?> =
        markersUseCase.markersLiveData().map { markers -> markers.firstOrNull { it.selected } }
}
