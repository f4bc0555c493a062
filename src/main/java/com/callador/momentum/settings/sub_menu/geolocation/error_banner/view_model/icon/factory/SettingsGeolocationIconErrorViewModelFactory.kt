/*
 * Builds a SettingsGeolocationIconErrorViewModel for ViewModelProvider from the BootStrap instance
 * and six dependencies taken from ServiceLocatorProduction, each resolved with the Context given
 * to the factory.
 */
package com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.icon.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.BootStrap
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.icon.SettingsGeolocationIconErrorViewModel

class SettingsGeolocationIconErrorViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * create never looks at modelClass. It always builds this one view model type and casts it to
     * T without a check, so the result only matches requests for
     * SettingsGeolocationIconErrorViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsGeolocationIconErrorViewModel(
            BootStrap.instance(),
            ServiceLocatorProduction.getIsUserAuthenticatedUseCase(context),
            ServiceLocatorProduction.getDeviceLocationStatusValidator(context),
            ServiceLocatorProduction.getLocationPermissionsValidator(context),
            ServiceLocatorProduction.getUnrestrictedBatteryUsageValidator(context),
            ServiceLocatorProduction.getPowerSaveModeValidator(context),
            ServiceLocatorProduction.getDataBackgroundUsageValidator(context)
        ) as T
    }
}
