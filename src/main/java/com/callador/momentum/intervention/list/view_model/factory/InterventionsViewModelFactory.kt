/*
 * Creates InterventionsViewModel for a ViewModelProvider. It takes the use cases and location
 * service from ServiceLocatorProduction using the given context, and reads a boolean resource to
 * decide whether distance is shown.
 */
package com.callador.momentum.intervention.list.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.R
import com.callador.momentum.intervention.list.view_model.InterventionsViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class InterventionsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InterventionsViewModel(
            interventionsUseCase = ServiceLocatorProduction.getInterventionsUseCase(context),
            filtersUseCase = ServiceLocatorProduction.getInterventionsFiltersUseCase(context),
            locationService = ServiceLocatorProduction.getInAppLocationService(),
            showDistance = hasToShowDistance()

        ) as T
    }

    /**
     * Inverts the resource flag: when use_google_api_for_user_distance is true, showDistance is
     * false, and when it is false, showDistance is true.
     */
    private fun hasToShowDistance(): Boolean =
        !context.resources.getBoolean(R.bool.use_google_api_for_user_distance)
}
