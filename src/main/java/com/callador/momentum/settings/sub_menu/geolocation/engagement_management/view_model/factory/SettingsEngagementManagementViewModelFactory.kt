/*
 * Builds the engagement-management view model from a context by pulling four dependencies out of
 * two service locators and passing them to its constructor. The modelClass argument is never
 * consulted, so every request to this factory yields a SettingsEngagementManagementViewModel cast
 * to T.
 */
package com.callador.momentum.settings.sub_menu.geolocation.engagement_management.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.api.ServiceLocatorApiProduction

import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.sub_menu.geolocation.engagement_management.view_model.SettingsEngagementManagementViewModel

class SettingsEngagementManagementViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * The cast to the erased type parameter T cannot be checked at runtime, so the compiler
     * warning is silenced here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val userProfileRepository = ServiceLocatorApiProduction.getUserProfileRepository(context)
        // The value named as a use case comes from getIsAuthenticatedRepository and goes in as the
        // second constructor argument.
        val isUserAuthenticatedUseCase =
            ServiceLocatorProduction.getIsAuthenticatedRepository(context)
        val configurationContinuousGeolocationEnabledUseCase =
            ServiceLocatorProduction.getConfigurationContinuousGeolocationEnabledUseCase(context)
        val backgroundLocationLastSentPositionDateObserveUseCase =
            ServiceLocatorProduction.getBackgroundLocationLastSentPositionObserveUseCase(context)

        // Arguments are positional and must stay in the constructor's declared order.
        return SettingsEngagementManagementViewModel(
            userProfileRepository,
            isUserAuthenticatedUseCase,
            configurationContinuousGeolocationEnabledUseCase,
            backgroundLocationLastSentPositionDateObserveUseCase
        ) as T
    }
}
