/*
 * Supplies ViewModelProvider with SettingsNotificationsViewModel instances, taking both use cases
 * from the service locator with the stored context.
 */
package ch.callador.core.settings.main_view.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.settings.main_view.SettingsNotificationsViewModel

class SettingsNotificationsViewModelFactory (
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    /**
     * create ignores modelClass, so this factory must only be asked for
     * SettingsNotificationsViewModel. Any other class fails at the caller's cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SettingsNotificationsViewModel(context,
            serviceLocator.getSettingsNotificationsUseCase(context),
            serviceLocator.getSettingsNotificationsTonesUseCase(context)
        ) as T
    }

}
