/*
 * Lets ViewModelProvider create a DashboardViewModel wired from the production service locator.
 */
package com.callador.momentum.dashboard.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.dashboard.view_model.DashboardViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class DashboardViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * Builds a new DashboardViewModel with the enabled-widgets use case for this context on every
     * call; modelClass is not consulted, and the cast is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DashboardViewModel(ServiceLocatorProduction.getEnabledWidgetsUseCase(context)) as T
    }
}
