/*
 * Builds an InterventionsFiltersViewModel for each create call. The view model gets a filters use
 * case that the service locator creates from the stored context.
 */
package ch.callador.core.intervention.filters.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.intervention.filters.InterventionsFiltersViewModel
import ch.callador.core.service_locator.ServiceLocator

class InterventionsFiltersViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val interventionsFiltersUseCase = serviceLocator.getInterventionsFiltersUseCase(context)
        // The cast to T is unchecked, hence the suppression on create.
        return InterventionsFiltersViewModel(interventionsFiltersUseCase) as T
    }
}
