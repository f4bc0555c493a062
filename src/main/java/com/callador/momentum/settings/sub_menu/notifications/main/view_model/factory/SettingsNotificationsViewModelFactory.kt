/*
 * Supplies the notifications settings view model with its dependencies: use cases from the
 * production service locator, device permission helpers built from the stored context, and the
 * network helper.
 */
package com.callador.momentum.settings.sub_menu.notifications.main.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.lib_device.notifications.permissions.NotificationsPermissionsImpl
import ch.callador.lib_device.notifications.permissions.NotificationsPermissionsRequestImpl

import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.sub_menu.notifications.main.view_model.SettingsNotificationsViewModel

/**
 * [ViewModelProvider.Factory] implementation for SettingsNotificationsViewModel,
 * injecting all externally required dependencies.
 */
class SettingsNotificationsViewModelFactory constructor(
        private val context: Context
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked; a SettingsNotificationsViewModel is always built and cast to T.
     * Each call creates a fresh set of dependencies, but ViewModelProvider only calls this when no
     * instance exists yet for the owner.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Use cases come from the production service locator;
        // NetworkUtils is passed as the object itself.
        return SettingsNotificationsViewModel(
            settingsNotificationUseCase = ServiceLocatorProduction.getSettingsNotificationsUseCase(context),
            settingsNotificationsTonesUseCase = ServiceLocatorProduction.getSettingsNotificationsTonesUseCase(context),
            networkUtils = NetworkUtils,
            notificationsPermissions = NotificationsPermissionsImpl(context),
            notificationsPermissionsRequest = NotificationsPermissionsRequestImpl()
        ) as T
    }
}
