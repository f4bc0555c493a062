/*
 * Builds the attendees map view model for a ViewModelProvider, getting its four use cases from
 * ServiceLocatorProduction for one intervention.
 */
package com.callador.momentum.intervention.attendees.map.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.attendees.map.view_model.AttendeesMapViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

@Suppress("UNCHECKED_CAST")
class AttendeesMapViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the result is cast to T; context and interventionId feed three of
     * the use cases, while the intervention pin selection one takes no arguments.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AttendeesMapViewModel(
            ServiceLocatorProduction.getAttendeesUseCase(context, interventionId),
            ServiceLocatorProduction.getAttendeesSelectionUseCase(context, interventionId),
            ServiceLocatorProduction.getMarkersSelectionUseCase(context, interventionId),
            ServiceLocatorProduction.getInterventionPinSelectionUseCase()
        ) as T
    }

}
