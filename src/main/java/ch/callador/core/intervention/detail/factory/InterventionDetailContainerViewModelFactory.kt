/*
 * Builds the container view model for ViewModelProvider from the service locator's intervention
 * detail use case, resolved with the given context, and its GPS service. The modelClass argument
 * is ignored, so any request gets this same type through an unchecked cast to T.
 */
package ch.callador.core.intervention.detail.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.detail.view_model.InterventionDetailContainerViewModel
import ch.callador.core.service_locator.ServiceLocator

class InterventionDetailContainerViewModelFactory(
  private val context: Context,
  private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    return InterventionDetailContainerViewModel(
      serviceLocator.getInterventionDetailUseCase(context),
      serviceLocator.getGpsService()
    ) as T
  }
}
