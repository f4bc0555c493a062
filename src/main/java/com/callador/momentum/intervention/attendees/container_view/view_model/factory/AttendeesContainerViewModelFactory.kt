/*
 * Builds the view model for one intervention's attendees container screen, taking every dependency
 * from the production service locator.
 */
package com.callador.momentum.intervention.attendees.container_view.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.attendees.container_view.view_model.AttendeesContainerViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class AttendeesContainerViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so every request returns an AttendeesContainerViewModel
        // cast to T; five use cases are scoped by the constructor's context and interventionId,
        // while the pin selection one takes no arguments.
        return AttendeesContainerViewModel(
            ServiceLocatorProduction.getAttendeesUseCase(context, interventionId),
            ServiceLocatorProduction.getInterventionMarkersUseCase(context, interventionId),
            ServiceLocatorProduction.getAttendeesSelectionUseCase(context, interventionId),
            ServiceLocatorProduction.getInterventionPinSelectionUseCase(),
            ServiceLocatorProduction.getMarkersSelectionUseCase(context, interventionId),
            ServiceLocatorProduction.getAttendeesFiltersUseCase(context, interventionId),
        ) as T
    }
}
