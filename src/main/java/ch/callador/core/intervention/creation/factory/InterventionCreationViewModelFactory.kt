/*
 * Builds the intervention creation view model, taking the detail use case and the GPS service from
 * the service locator.
 */
package ch.callador.core.intervention.creation.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.creation.view_model.InterventionCreationViewModel
import ch.callador.core.service_locator.ServiceLocator

class InterventionCreationViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so the cast is unchecked and the result is always an
     * InterventionCreationViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return InterventionCreationViewModel(
            interventionDetailUseCase = serviceLocator.getInterventionDetailUseCase(context),
            gpsService = serviceLocator.gpsService
        ) as T
    }
}
