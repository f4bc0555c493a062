package com.callador.momentum.intervention.markers.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase
import ch.callador.core.intervention.markers.use_case.markers.MarkersUseCase
import ch.callador.core.intervention.markers.use_case.markers_selection.MarkersSelectionUseCase

import com.callador.momentum.intervention.markers.view_model.InterventionMarkersViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class InterventionMarkersViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {

    /**
     * Every request builds an InterventionMarkersViewModel whatever modelClass is. All three use
     * cases come from ServiceLocatorProduction for the same context and interventionId, then are
     * cast to their expected types.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InterventionMarkersViewModel(
            attendeesUseCase = ServiceLocatorProduction.getAttendeesUseCase(
                context = context,
                interventionId = interventionId
            ) as AttendeesUseCase,
            markersUseCase = ServiceLocatorProduction.getInterventionMarkersUseCase(
                context = context,
                interventionId = interventionId
            ) as MarkersUseCase,
            markersSelectionUseCase = ServiceLocatorProduction.getMarkersSelectionUseCase(
                context = context,
                interventionId = interventionId
            ) as MarkersSelectionUseCase
        ) as T
    }
}
