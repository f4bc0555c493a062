/*
 * Builds the additional-info view model for ViewModelProvider from the intervention detail use
 * case and the detail storage use case, both taken from the service locator with the given
 * context. The modelClass argument is ignored, so any request gets this same type through an
 * unchecked cast to T.
 */
package ch.callador.core.intervention.detail.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.detail.view_model.InterventionDetailAdditionalInfoViewModel
import ch.callador.core.service_locator.ServiceLocator

class InterventionDetailAdditionalInfoViewModelFactory(
  private val context: Context,
  private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    return InterventionDetailAdditionalInfoViewModel(
      serviceLocator.getInterventionDetailUseCase(context),
      serviceLocator.getInterventionDetailStorageUseCase(context)
    ) as T
  }
}
