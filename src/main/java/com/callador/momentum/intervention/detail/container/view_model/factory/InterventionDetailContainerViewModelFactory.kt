/*
 * Builds the intervention detail container view model from the production service locator, passing
 * it three dependencies: a detail use case bound to the context and intervention id, a helicopter
 * resource request use case bound to the context, and the in-app location service.
 */
package com.callador.momentum.intervention.detail.container.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class InterventionDetailContainerViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because create ignores modelClass and always returns this one view
     * model type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InterventionDetailContainerViewModel(
            ServiceLocatorProduction.getInterventionDetailUseCase(
                context,
                interventionId
            ),
            ServiceLocatorProduction.getCreateRegaHelicopterResourceRequestUseCase(context),
            ServiceLocatorProduction.getInAppLocationService()
        ) as T
    }
}
