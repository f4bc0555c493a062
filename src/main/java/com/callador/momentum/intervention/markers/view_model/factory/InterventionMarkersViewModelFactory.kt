/*
 * Builds the markers view model for ViewModelProvider, wiring in use cases tied to one context and
 * one intervention id.
 */
package com.callador.momentum.intervention.markers.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.markers.view_model.InterventionMarkersViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

/**
 * The context and interventionId are fixed at construction, so one factory only produces view
 * models for a single intervention.
 */
class InterventionMarkersViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {

    /**
     * Every request builds an InterventionMarkersViewModel whatever modelClass is. All three use
     * cases come from ServiceLocatorProduction for the same context and interventionId.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is not checked at run time. InterventionMarkersViewModel.create asks for
        // exactly this class, so the result matches there.
        return InterventionMarkersViewModel(
            attendeesUseCase = ServiceLocatorProduction.getAttendeesUseCase(
                context = context,
                interventionId = interventionId
            ),
            markersUseCase = ServiceLocatorProduction.getInterventionMarkersUseCase(
                context = context,
                interventionId = interventionId
            ),
            markersSelectionUseCase = ServiceLocatorProduction.getMarkersSelectionUseCase(
                context = context,
                interventionId = interventionId
            )
        ) as T
    }
}
