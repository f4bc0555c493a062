/*
 * Builds the mission information view model for ViewModelProvider from the intervention detail use
 * case and the detail storage use case, both taken from the service locator with the given
 * context. The modelClass argument is ignored, and the result is cast unchecked to T.
 */
package ch.callador.core.intervention.detail.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.detail.view_model.InterventionDetailMissionInformationViewModel
import ch.callador.core.service_locator.ServiceLocator

class InterventionDetailMissionInformationViewModelFactory(
  private val context: Context,
  private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    return InterventionDetailMissionInformationViewModel(
      serviceLocator.getInterventionDetailUseCase(context),
      serviceLocator.getInterventionDetailStorageUseCase(context)
    ) as T
  }
}
