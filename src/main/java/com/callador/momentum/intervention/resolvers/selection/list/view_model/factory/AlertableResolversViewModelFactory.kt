/*
 * Creates AlertableResolversViewModel for one group, passing the groupId given to the factory and
 * the object returned by getAlreadyCreatedInstanceOfAlertableResolversSelection.
 */
package com.callador.momentum.intervention.resolvers.selection.list.view_model.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class AlertableResolversViewModelFactory(private val groupId: Int) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; every view model this factory builds gets the same groupId.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AlertableResolversViewModel(
            groupId,
            ServiceLocatorProduction.getAlreadyCreatedInstanceOfAlertableResolversSelection()
        ) as T
    }
}
