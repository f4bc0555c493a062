/*
 * Supplies the intervention-creation screen with its view model, wiring in a resolver selection
 * and a create-intervention use case from ServiceLocatorProduction, built with the stored context
 * and intervention id.
 */
package com.callador.momentum.intervention.creation.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.resolvers.model.AlertableResolversSelection
import com.callador.momentum.intervention.creation.view_model.InterventionCreationViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

@Suppress("UNCHECKED_CAST")
class InterventionCreationViewModelFactory(
        private val context: Context,
        private val interventionId: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted: an InterventionCreationViewModel is always returned and
        // cast to T, so callers must request that class.
        return InterventionCreationViewModel(
                ServiceLocatorProduction.createInstanceOfAlertableResolversSelection(context) as AlertableResolversSelection,
                ServiceLocatorProduction.getCreateInterventionUseCase(context, interventionId)
        ) as T
    }
}
