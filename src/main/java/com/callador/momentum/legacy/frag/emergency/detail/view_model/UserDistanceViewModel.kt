/*
 * Fetches a travel route between two locations off the main thread and exposes it as LiveData for
 * a fragment to observe, along with loading and error flags. fetchDistanceFrom sets loading and
 * clears the error flag, then starts the lookup. On success it posts a route model built from the
 * first mode and clears loading; on failure the exception handler sets error and clears loading.
 * Instances come from create, which ties them to the fragment.
 */
package com.callador.momentum.legacy.frag.emergency.detail.view_model

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.routes.display_model.RouteDisplayModel
import ch.callador.core.intervention.routes.use_case.GetInterventionRouteUseCase
import com.callador.momentum.legacy.frag.emergency.detail.view_model.factory.UserDistanceViewModelFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserDistanceViewModel(
  private val getInterventionRouteUseCase: GetInterventionRouteUseCase
) : ViewModel() {

  private val _userRoute = MutableLiveData<RouteDisplayModel>()
  val userRoute: LiveData<RouteDisplayModel> = _userRoute

  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean> = _isLoading

  private val _isError = MutableLiveData<Boolean>()
  val isError: LiveData<Boolean> = _isError

  /**
   * Catches any exception from the lookup, including the NoSuchElementException that first()
   * throws when the route has no modes. The UI then ends with error true and loading false.
   */
  private val fetchDistanceErrorHandler = CoroutineExceptionHandler { _, exception ->
    System.err.println(exception.localizedMessage)
    _isError.postValue(true)
    _isLoading.postValue(false)
  }

  fun fetchDistanceFrom(from: Location, to: Location) {
    _isLoading.postValue(true)
    _isError.postValue(false)

    // A new scope is made on each call, apart from viewModelScope, so the job is not cancelled
    // when the ViewModel is cleared. postValue is needed because the work runs on the IO
    // dispatcher.
    CoroutineScope(Dispatchers.IO + fetchDistanceErrorHandler).launch {
      // The arguments go as (to, from), the reverse of this method's parameter order.
      val route = getInterventionRouteUseCase.get(to, from)
      val model = RouteDisplayModel(
        route.distanceMeters,
        route.durationSeconds,
        route.modes.first()
      )

      _userRoute.postValue(model)
      _isLoading.postValue(false)
    }
  }

  companion object {
    fun create(fragment: Fragment): UserDistanceViewModel {
      val context = fragment.requireContext()
      val factory = UserDistanceViewModelFactory(context)

      // Returns the instance the fragment already holds if there is one, so the factory is used
      // only when the instance is first created.
      return ViewModelProvider(fragment, factory)[UserDistanceViewModel::class.java]
    }
  }
}
