/*
 * Exposes the selected map marker of one intervention as a nullable display model for the marker
 * detail view. The selected-marker use case's stream is mapped through toMarkerDisplayModel on
 * each emission, and instances are obtained through create so they are scoped to the calling
 * fragment.
 */
package com.callador.momentum.intervention.attendees.detail.markers.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import ch.callador.core.intervention.markers.use_case.markers_selection.SelectedMarkerUseCase
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel

import com.callador.momentum.intervention.attendees.detail.markers.converter.toMarkerDisplayModel
import com.callador.momentum.intervention.attendees.detail.markers.view_model.factory.MarkerDetailViewModelFactory

class MarkerDetailViewModel(
    selectedMarkerUseCase: SelectedMarkerUseCase
) : ViewModel() {

    /**
     * A null marker passes through as null rather than being converted, so observers can read null
     * as nothing selected.
     */
    val selectedMarker: LiveData<PoiMarkerDisplayModel?> = selectedMarkerUseCase.markerLiveData().map { marker -> marker?.toMarkerDisplayModel() }

    companion object {
        /**
         * ViewModelProvider reuses an existing instance for this fragment, so the factory and its
         * interventionId only matter on the first call.
         */
        fun create(fragment: Fragment, interventionId: Int): MarkerDetailViewModel {
            return ViewModelProvider(
                fragment,
                MarkerDetailViewModelFactory(
                    fragment.requireContext(),
                    interventionId
                )
            ).get(MarkerDetailViewModel::class.java)
        }
    }
}
