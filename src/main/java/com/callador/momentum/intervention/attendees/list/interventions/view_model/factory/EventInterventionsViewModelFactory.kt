/*
 * Builds EventInterventionsViewModel for ViewModelProvider, taking the interventions use case for
 * the given intervention id from the production service locator.
 */
package com.callador.momentum.intervention.attendees.list.interventions.view_model.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.attendees.list.interventions.view_model.EventInterventionsViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class EventInterventionsViewModelFactory(
    private val application: Application,
    private val interventionId: Int
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because T comes from the caller while the instance built is always
     * EventInterventionsViewModel; the view model's create requests exactly that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EventInterventionsViewModel(
                    application,
                    ServiceLocatorProduction.getAttendeesInterventionsUseCase(application, interventionId)
            ) as T
}
