/*
 * Builds the settings view model for a ViewModelProvider, taking every use case from the
 * production service locator with the context given at construction. The factory never reads
 * modelClass and always builds a SettingsViewModel, so it must only be used to obtain that type.
 */
package com.callador.momentum.settings.main.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.main.view_model.SettingsViewModel

class SettingsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked because T is erased, so a request for any other view model type
     * is not caught here but fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SettingsViewModel(
            userProfileFetchUseCase = ServiceLocatorProduction.getUserProfileFetchUseCase(context),
            userProfilePicketUseCase = ServiceLocatorProduction.getUserProfilePicketUseCase(context),
            userProfileIsAvailabilityActiveUseCase = ServiceLocatorProduction.getUserProfileIsAvailabilityActiveUseCase(
                context
            ),
            userProfileActivateAvailabilityUseCase = ServiceLocatorProduction.getUserProfileActivateAvailabilityUseCase(
                context
            ),
            userProfileDeactivateAvailabilityUseCase = ServiceLocatorProduction.getUserProfileDeactivateAvailabilityUseCase(
                context
            ),
            userProfileEscalationUseCase = ServiceLocatorProduction.getUserProfileEscalationUseCase(
                context
            ),
            logoutUseCase = ServiceLocatorProduction.getLogoutUseCase(context, true),
            engagementManagementModuleEnabledUseCase = ServiceLocatorProduction.getEngagementManagementModuleEnabledUseCase(context),
            notificationEscalationModuleEnabledUseCase = ServiceLocatorProduction.getNotificationEscalationModuleEnabledUseCase(context),
            networkUtils = NetworkUtils,
        ) as T
}
