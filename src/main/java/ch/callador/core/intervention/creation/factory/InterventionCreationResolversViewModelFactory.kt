/*
 * Builds the resolvers view model, getting its use case from the service locator with the context
 * and the resolver ids that were already selected.
 */
package ch.callador.core.intervention.creation.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.creation.view_model.InterventionCreationResolversViewModel
import ch.callador.core.service_locator.ServiceLocator

class InterventionCreationResolversViewModelFactory(
    private val context: Context,
    private val selectedResolversIds: List<Int>,
    private val serviceLocator: ServiceLocator
) :
    ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so this factory builds the resolvers view model whatever modelClass
     * is asked for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return InterventionCreationResolversViewModel(
            useCase = serviceLocator.getInterventionCreationResolversUseCase(
                context,
                selectedResolversIds.toMutableList()
            )
        ) as T
    }
}
