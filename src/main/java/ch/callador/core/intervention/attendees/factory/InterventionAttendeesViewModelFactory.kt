/*
 * Supplies the Android lifecycle framework with an intervention attendees view model, getting its
 * use case from the service locator with the stored context.
 */
package ch.callador.core.intervention.attendees.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel
import ch.callador.core.service_locator.ServiceLocator

/**
 * Intervention Attendees View Model Factory
 */
class InterventionAttendeesViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every call builds a new InterventionAttendeesViewModel, asks
        // the locator again for the use case, and casts the result to T unchecked.
        return InterventionAttendeesViewModel(
            serviceLocator.getInterventionAttendeesUseCase(context)
        ) as T
    }
}
