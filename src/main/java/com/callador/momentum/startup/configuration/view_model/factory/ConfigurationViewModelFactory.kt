/*
 * Supplies ConfigurationViewModel to a ViewModelProvider, wiring it with the configuration update,
 * automatic authentication, profile fetch and automatic logout use cases from the production
 * service locator.
 */
package com.callador.momentum.startup.configuration.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel

class ConfigurationViewModelFactory(
    private val context: Context,
) : ViewModelProvider.Factory {

    /*
     * Functions
     */

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted: whatever type is requested, a new ConfigurationViewModel
        // is returned cast to T.
        return ConfigurationViewModel(
            ServiceLocatorProduction.getConfigurationUpdateUseCase(context),
            ServiceLocatorProduction.getAutomaticAuthenticationUseCase(context),
            ServiceLocatorProduction.getUserProfileFetchUseCase(context),
            ServiceLocatorProduction.getAutomaticLogoutUseCase(context)
        ) as T

    }
}
