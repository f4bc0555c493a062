/*
 * Builds an AttendeesViewModel for a ViewModelProvider, wiring it with use cases taken from the
 * production service locator. interventionId drives the attendee, checked, selection, check,
 * actions and status-change use cases, while interventionIdToFilter feeds only the
 * intervention-attendees and resource-request use cases.
 */
package com.callador.momentum.intervention.attendees.list.attendees.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.BootStrap
import com.callador.momentum.intervention.attendees.list.attendees.view_model.AttendeesViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class AttendeesViewModelFactory(
    private val context: Context,
    private val interventionId: Int,
    private val interventionIdToFilter: Int
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so callers must request AttendeesViewModel for the cast to T to
     * hold.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Argument order must match AttendeesViewModel's constructor: the application first, then
        // eight use cases.
        return AttendeesViewModel(
            BootStrap.instance(),
            ServiceLocatorProduction.getAttendeesUseCase(context, interventionId),
            ServiceLocatorProduction.getInterventionAttendeesUseCase(
                context,
                interventionIdToFilter
            ),
            ServiceLocatorProduction.getInterventionResourceRequestUseCase(
                context,
                interventionIdToFilter
            ),
            ServiceLocatorProduction.getCheckedAttendeesUseCase(
                context,
                interventionId
            ),
            ServiceLocatorProduction.getAttendeesSelectionUseCase(
                context,
                interventionId
            ),
            ServiceLocatorProduction.getAttendeesCheckUseCase(
                context,
                interventionId
            ),
            ServiceLocatorProduction.getCheckedAttendeesActionsUseCase(
                context,
                interventionId
            ),
            ServiceLocatorProduction.getAttendeesChangeStatusUseCase(
                context,
                interventionId
            )
        ) as T
    }
}
