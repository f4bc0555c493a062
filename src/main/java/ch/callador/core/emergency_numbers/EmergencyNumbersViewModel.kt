/*
 * Exposes emergency numbers to a fragment's UI as LiveData. One state LiveData from the use case
 * feeds every exposed list and flag through Transformations.map, so they all update together
 * whenever the use case posts a new state. Calling fetch only starts loading; results reach the UI
 * through that shared state.
 */
package ch.callador.core.emergency_numbers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.emergency_numbers.factory.EmergencyNumbersViewModelFactory
import ch.callador.core.emergency_numbers.model.EmergencyNumber
import ch.callador.core.emergency_numbers.use_case.EmergencyNumbersUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmergencyNumbersViewModel(
  private val emergencyNumbersUseCase: EmergencyNumbersUseCase
) : ViewModel() {

  companion object {
    fun create(
      fragment: Fragment,
      serviceLocator: ServiceLocator
    ): EmergencyNumbersViewModel {
      val factory = EmergencyNumbersViewModelFactory(fragment.requireContext(), serviceLocator)
      // ViewModelProvider scoped to the fragment returns the existing instance on later calls, so
      // the factory builds one only when none exists yet.
      return ViewModelProvider(fragment, factory)[EmergencyNumbersViewModel::class.java]
    }
  }

  private val _emergencyNumbers = emergencyNumbersUseCase.emergencyNumbersStateLiveData()

  val emergencyNumbers: LiveData<List<EmergencyNumber>> = Transformations.map(_emergencyNumbers) { data -> data.data ?: listOf() }
  val isLoading: LiveData<Boolean> = Transformations.map(_emergencyNumbers) { data -> data.status == StateData.StateDataStatus.LOADING }
  /**
   * True only after a successful load that gave a null or empty list; loading and error states
   * keep it hidden.
   */
  val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_emergencyNumbers) { data -> data.status == StateData.StateDataStatus.SUCCESS && data.data.isNullOrEmpty() }
  val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_emergencyNumbers) { data -> data.status == StateData.StateDataStatus.ERROR }
  val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")
  val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

  fun fetch() {
    // Runs the use case on the IO dispatcher, off the main thread; the launched job is neither
    // kept nor awaited.
    CoroutineScope(Dispatchers.IO).launch {
      emergencyNumbersUseCase.fetchEmergencyNumbers()
    }
  }
}
