/*
 * Builds the geolocation permissions view model for a ViewModelProvider. Each of its five
 * collaborators comes from one of two production service locators, and each getter is given the
 * same Application. create always returns this one view model type, whatever modelClass is
 * requested, and casts it to T.
 */
package com.callador.momentum.settings.sub_menu.geolocation.permissions.view_model.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction

import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.sub_menu.geolocation.permissions.view_model.SettingsGeolocationPermissionsViewModel

class SettingsGeolocationPermissionsViewModelFactory(private val application: Application) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The constructor order matters: application, continuous-geolocation configuration, user
        // continuous-geolocation status, device location validator, location permissions, then the
        // permissions validator.
        return SettingsGeolocationPermissionsViewModel(
            application,
            ServiceLocatorProduction.getConfigurationContinuousGeolocationEnabledUseCase(
                application
            ),
            ServiceLocatorProduction.getUserContinuousGeolocationStatusUseCase(application),
            ServiceLocatorProduction.getDeviceLocationStatusValidator(application),
            ServiceLocatorLocationProduction.getLocationPermissions(application),
            ServiceLocatorProduction.getLocationPermissionsValidator(application)
        ) as T
    }
}
