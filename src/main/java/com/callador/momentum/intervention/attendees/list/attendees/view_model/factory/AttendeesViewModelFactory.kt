package com.callador.momentum.intervention.attendees.list.attendees.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.intervention.attendees.resource_request.use_case.InterventionResourceRequestUseCase
import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_actions.AttendeeActionsUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_check.AttendeesCheckUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_check.CheckedAttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_selection.AttendeesSelectionUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_status.AttendeesChangeStatusUseCase

import com.callador.momentum.BootStrap
import com.callador.momentum.intervention.attendees.list.attendees.view_model.AttendeesViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

/**
 * Builds an AttendeesViewModel for one page. Most use cases are keyed by interventionId; the
 * intervention-attendees and resource-request use cases are keyed by interventionIdToFilter.
 */
class AttendeesViewModelFactory(
    private val context: Context,
    private val interventionId: Int,
    private val interventionIdToFilter: Int
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this factory always returns an AttendeesViewModel. The unchecked
     * cast to T fails for any other requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each locator result is cast with `as`, so a different type from the locator throws
        // ClassCastException here instead of failing later.
        return AttendeesViewModel(
            BootStrap.instance(),
            ServiceLocatorProduction.getAttendeesUseCase(context, interventionId) as AttendeesUseCase,
            ServiceLocatorProduction.getInterventionAttendeesUseCase(
                context,
                interventionIdToFilter
            ) as AttendeesUseCase,
            ServiceLocatorProduction.getInterventionResourceRequestUseCase(
                context,
                interventionIdToFilter
            ) as InterventionResourceRequestUseCase,
            ServiceLocatorProduction.getCheckedAttendeesUseCase(
                context,
                interventionId
            ) as CheckedAttendeesUseCase,
            ServiceLocatorProduction.getAttendeesSelectionUseCase(
                context,
                interventionId
            ) as AttendeesSelectionUseCase,
            ServiceLocatorProduction.getAttendeesCheckUseCase(
                context,
                interventionId
            ) as AttendeesCheckUseCase,
            ServiceLocatorProduction.getCheckedAttendeesActionsUseCase(
                context,
                interventionId
            ) as AttendeeActionsUseCase,
            ServiceLocatorProduction.getAttendeesChangeStatusUseCase(
                context,
                interventionId
            ) as AttendeesChangeStatusUseCase
        ) as T
    }
}
