/*
 * Builds the tones ViewModel and fetches its use case from the service locator with the stored
 * context; modelClass is never consulted, so the result is cast to T unchecked, which is why that
 * warning is suppressed.
 */
package ch.callador.core.settings.tones.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.settings.tones.SettingsNotificationsTonesViewModel

class SettingsNotificationsTonesViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsNotificationsTonesViewModel(
            context = context,
            settingsNotificationsTonesUseCase = serviceLocator.getSettingsNotificationsTonesUseCase(context)
        ) as T

    }
}
