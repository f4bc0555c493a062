/*
 * Builds MarkersViewModel for ViewModelProvider by pulling its four use cases from the production
 * service locator. The markers, attendee-selection and marker-selection use cases are requested
 * for the stored context and intervention id, while the intervention-pin selection use case is
 * requested without either.
 */
package com.callador.momentum.intervention.attendees.detail.markers.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.attendees.detail.markers.view_model.MarkersViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class MarkersViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a MarkersViewModel is always returned, so the cast fits only that
     * request. Arguments follow the constructor order: markers, attendee selection, marker
     * selection, pin selection.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MarkersViewModel(
            ServiceLocatorProduction.getInterventionMarkersUseCase(
                context,
                interventionId
            ),
            ServiceLocatorProduction.getAttendeesSelectionUseCase(
                context,
                interventionId
            ),
            ServiceLocatorProduction.getMarkersSelectionUseCase(
                context,
                interventionId
            ),
            ServiceLocatorProduction.getInterventionPinSelectionUseCase()
        ) as T
    }
}
