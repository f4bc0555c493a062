/*
 * Builds InterventionCreationMapViewModel, handing it the fragment and the in-app location service
 * from ServiceLocatorProduction.
 */
package com.callador.momentum.intervention.creation.map.view_model.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.creation.map.view_model.InterventionCreationMapViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class InterventionCreationMapViewModelFactory(private val fragment: Fragment) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted and the cast is unchecked, so callers must ask for
     * InterventionCreationMapViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InterventionCreationMapViewModel(
            fragment,
            ServiceLocatorProduction.getInAppLocationService()
        ) as T
    }
}
