/*
 * Creates AlertableResolversGroupsViewModel around the object that
 * ServiceLocatorProduction.getAlreadyCreatedInstanceOfAlertableResolversSelection returns, the
 * same locator call the resolvers list factory makes.
 */
package com.callador.momentum.intervention.resolvers.selection.groups.view_model.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.resolvers.selection.groups.view_model.AlertableResolversGroupsViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class AlertableResolversGroupsViewModelFactory : ViewModelProvider.Factory {

    /**
     * The requested modelClass is ignored and the cast unchecked, so this factory only serves
     * AlertableResolversGroupsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AlertableResolversGroupsViewModel(
            ServiceLocatorProduction.getAlreadyCreatedInstanceOfAlertableResolversSelection()
        ) as T
    }
}
