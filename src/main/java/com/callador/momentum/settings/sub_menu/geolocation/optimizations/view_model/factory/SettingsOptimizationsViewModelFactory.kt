/*
 * Builds SettingsOptimizationsViewModel for a ViewModelProvider. Each validator and use case comes
 * from the device or app service locator, using the context passed in at construction, and the
 * AppAutoStart object is passed in as it is. The same view model type is built whatever modelClass
 * is requested.
 */
package com.callador.momentum.settings.sub_menu.geolocation.optimizations.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.util.AppAutoStart
import ch.callador.lib_device.ServiceLocatorDeviceProduction

import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.sub_menu.geolocation.optimizations.view_model.SettingsOptimizationsViewModel

class SettingsOptimizationsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each locator getter is called again on every create call with the stored context, and
        // the result is cast to T without comparing it to modelClass.
        return SettingsOptimizationsViewModel(
            context = context,
            dataBackgroundUsageNeedToBeHandledByOSVersionUseCase = ServiceLocatorDeviceProduction.getDataBackgroundUsageNeedToBeHandledByOSVersionUseCase(
                context
            ),
            dataBackgroundRestrictionValidator = ServiceLocatorProduction.getDataBackgroundUsageValidator(
                context
            ),
            unrestrictedBatteryUsageValidator = ServiceLocatorProduction.getUnrestrictedBatteryUsageValidator(
                context
            ),
            powerSaveModeValidator = ServiceLocatorProduction.getPowerSaveModeValidator(
                context
            ),
            appAutoStart = AppAutoStart
        ) as T
    }
}
