/*
 * Builds the emergency-numbers ViewModel with a use case taken from the service locator for the
 * given context.
 */
package ch.callador.core.emergency_numbers.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.emergency_numbers.EmergencyNumbersViewModel
import ch.callador.core.service_locator.ServiceLocator

class EmergencyNumbersViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    /**
     * The cast holds only when the requested class is EmergencyNumbersViewModel, because that is
     * the only type this factory creates.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EmergencyNumbersViewModel(serviceLocator.getEmergencyNumbersUseCase(context)) as T
}
