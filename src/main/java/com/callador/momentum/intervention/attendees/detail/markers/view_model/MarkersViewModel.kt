/*
 * Supplies the map markers of one intervention and reacts to taps on them. The markers use case's
 * stream is converted into display models for the map. A tap first clears any intervention pin and
 * attendee selection, then toggles marker selection, so a marker selection is not left standing
 * beside those. Instances come from create, scoped to the fragment.
 */
package com.callador.momentum.intervention.attendees.detail.markers.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import ch.callador.core.intervention.attendees.interventions.use_case.InterventionPinSelectionUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_selection.AttendeesSelectionUseCase
import ch.callador.core.intervention.markers.use_case.markers.MarkersUseCase
import ch.callador.core.intervention.markers.use_case.markers_selection.MarkersSelectionUseCase
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel

import com.callador.momentum.intervention.attendees.detail.markers.converter.toMarkersDisplayModel
import com.callador.momentum.intervention.attendees.detail.markers.view_model.factory.MarkersViewModelFactory

class MarkersViewModel(
    markersUseCase: MarkersUseCase,
    private val attendeesSelectionUseCase: AttendeesSelectionUseCase,
    private val markersSelectionUseCase: MarkersSelectionUseCase,
    private val interventionPinSelectionUseCase: InterventionPinSelectionUseCase

) : ViewModel() {

    /**
     * The whole list is reconverted on every emission of the underlying stream.
     */
    val markers: LiveData<List<PoiMarkerDisplayModel>> = markersUseCase.markersLiveData().map { pois -> pois.toMarkersDisplayModel() }

    /**
     * The id is only used when no marker is currently selected.
     */
    fun onMarkerPressed(id: String) {

        deselectIntervention()
        deselectAttendee()

        // If any marker is selected, even a different one, the press clears it instead of
        // switching. With A selected, pressing B deselects A and leaves B unselected, and a second
        // press on B selects it.
        if (markersSelectionUseCase.hasSelected()) {
            markersSelectionUseCase.deselect()
        } else {
            markersSelectionUseCase.select(id)
        }
    }

    private fun deselectIntervention() {
        interventionPinSelectionUseCase.deselect()
    }

    private fun deselectAttendee() {
        attendeesSelectionUseCase.deselect()
    }

    companion object {
        /**
         * A repeat call for the same fragment returns the stored instance, so a different
         * interventionId has no effect then.
         */
        fun create(fragment: Fragment, interventionId: Int): MarkersViewModel {
            return ViewModelProvider(
                fragment,
                MarkersViewModelFactory(
                    fragment.requireContext(),
                    interventionId
                )
            ).get(MarkersViewModel::class.java)
        }
    }
}
