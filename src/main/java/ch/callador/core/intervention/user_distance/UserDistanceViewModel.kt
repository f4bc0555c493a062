/*
 * Splits the use case's state stream for a user distance into separate data, loading and error
 * LiveData for the UI. A fetch runs the use case on an IO coroutine, and its result reaches
 * observers only through the use case's shared LiveData, not through a return value.
 */
package ch.callador.core.intervention.user_distance

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.user_distance.factory.UserDistanceViewModelFactory
import ch.callador.core.intervention.user_distance.model.UserDistance
import ch.callador.core.intervention.user_distance.use_case.UserDistanceUseCase
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserDistanceViewModel(
    private val userDistanceUseCase: UserDistanceUseCase
) :
    ViewModel() {

    /**
     * Single source for all three derived streams, so they update together from one state value.
     */
    private val _userDistance: LiveData<StateData<UserDistance>> = userDistanceUseCase.userDistanceStateLiveData()

    /**
     * Maps every state, including loading and error ones, so observers see getData's value for
     * each.
     */
    val userDistance: LiveData<UserDistance> = Transformations.map(_userDistance) {
        it.getData()
    }

    val isLoading: LiveData<Boolean> = Transformations.map(_userDistance) {
        it.getStatus() == StateData.StateDataStatus.LOADING
    }

    val isError: LiveData<Boolean> = Transformations.map(_userDistance) {
        it.getStatus() == StateData.StateDataStatus.ERROR
    }

    fun fetchDistanceFrom(from: Location, to: Location) {
        CoroutineScope(Dispatchers.IO).launch {
            userDistanceUseCase.fetchDistanceFrom(from, to)
        }
    }

    companion object {
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator
        ): UserDistanceViewModel {
            val factory =
                UserDistanceViewModelFactory(serviceLocator)
            // ViewModelProvider reuses the instance already held for this fragment, so the factory
            // builds one only on first request.
            return ViewModelProvider(fragment, factory).get(UserDistanceViewModel::class.java)
        }
    }
}
