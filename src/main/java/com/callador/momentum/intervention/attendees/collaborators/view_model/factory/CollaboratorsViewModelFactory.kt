/*
 * Builds CollaboratorsViewModel with the attendees use case that ServiceLocatorProduction returns
 * for the context and intervention id given to the factory.
 */
package com.callador.momentum.intervention.attendees.collaborators.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.intervention.attendees.collaborators.view_model.CollaboratorsViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class CollaboratorsViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the cast to T holds only when CollaboratorsViewModel is the class
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CollaboratorsViewModel(
            attendeesUseCase = ServiceLocatorProduction.getAttendeesUseCase(context, interventionId)
        ) as T
    }

}
