/*
 * Creates a SettingsNotificationsTonesViewModel, giving it the Application and a tones use case
 * from ServiceLocatorProduction. create ignores modelClass and always returns this view model, so
 * use this factory only for that class.
 */
package com.callador.momentum.settings.sub_menu.notifications.tones.view_model.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.sub_menu.notifications.tones.view_model.SettingsNotificationsTonesViewModel

class SettingsNotificationsTonesViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new use case is fetched each time the provider calls create, which happens when it has
        // no stored instance.
        return SettingsNotificationsTonesViewModel(
            application,
            ServiceLocatorProduction.getSettingsNotificationsTonesUseCase(application)
        ) as T
    }
}
