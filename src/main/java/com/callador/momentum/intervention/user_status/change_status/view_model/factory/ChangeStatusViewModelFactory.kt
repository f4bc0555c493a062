/*
 * Builds the change-status view model for one intervention, taking its intervention detail use
 * case and in-app location service from the production service locator.
 */
package com.callador.momentum.intervention.user_status.change_status.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class ChangeStatusViewModelFactory(private val context: Context, private val interventionId: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never inspected: the result is always a ChangeStatusViewModel, cast
        // unchecked to T.
        return ChangeStatusViewModel(
            ServiceLocatorProduction.getInterventionDetailUseCase(context, interventionId),
            ServiceLocatorProduction.getInAppLocationService()
        ) as T
    }
}
