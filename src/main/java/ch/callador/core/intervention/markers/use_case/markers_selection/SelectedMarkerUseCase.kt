package ch.callador.core.intervention.markers.use_case.markers_selection

import androidx.lifecycle.LiveData

import ch.callador.core.intervention.markers.model.EventPoi

/**
 * The value is null while no marker is selected.
 */
interface SelectedMarkerUseCase {

    /**
     * Returns the selected marker in LiveData type
     *
     * @return LiveData<EventPoi>
     */
    fun markerLiveData(): LiveData<EventPoi?>

}
