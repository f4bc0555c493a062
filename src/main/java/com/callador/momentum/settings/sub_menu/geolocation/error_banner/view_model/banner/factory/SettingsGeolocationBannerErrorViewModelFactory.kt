/*
 * Builds the settings geolocation banner view model. Each use case and validator comes from the
 * production service locator with the given context, and the application comes from BootStrap.
 */
package com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.banner.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.BootStrap
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.banner.SettingsGeolocationBannerErrorViewModel

/**
 * The context is only used to resolve dependencies when create runs. getOrCreate passes the
 * activity here.
 */
class SettingsGeolocationBannerErrorViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsGeolocationBannerErrorViewModel(
            BootStrap.instance(),
                ServiceLocatorProduction.getIsUserAuthenticatedUseCase(context),
                ServiceLocatorProduction.getUserContinuousGeolocationIsActiveUseCase(context),
                ServiceLocatorProduction.getUserContinuousGeolocationStatusUseCase(context),
                ServiceLocatorProduction.getConfigurationContinuousGeolocationEnabledUseCase(context),
                ServiceLocatorProduction.getDeviceLocationStatusValidator(context),
                ServiceLocatorProduction.getLocationPermissionsValidator(context),
                ServiceLocatorProduction.getUnrestrictedBatteryUsageValidator(context),
                ServiceLocatorProduction.getPowerSaveModeValidator(context),
                ServiceLocatorProduction.getDataBackgroundUsageValidator(context)) as T
    }
}
