/*
 * Turns the use case's engagement profile state stream into UI-ready LiveData: the list, a loading
 * flag, and empty and error visibility. fetch, enable and disable start work on the IO dispatcher.
 * Their results come back through the same stream rather than as return values. A failure in
 * enable or disable becomes a generic error event. The companion create gets the instance through
 * ViewModelProvider and its factory.
 */
package ch.callador.core.engagement_profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_profiles.factory.EngagementProfileViewModelFactory
import ch.callador.core.engagement_profiles.model.EngagementProfile
import ch.callador.core.engagement_profiles.use_case.EngagementProfileUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.service_locator.ServiceLocator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EngagementProfileViewModel(private val engagementProfileUseCase: EngagementProfileUseCase) :
    ViewModel() {

    /**
     * Runs only when enable or disable throws. It uses postValue because those coroutines run off
     * the main thread. It reads _errorEvent only when invoked, after construction, so the later
     * declaration is initialised by then.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    /**
     * This is the single source stream, and every mapped LiveData below derives from it, so they
     * change together.
     */
    private val _engagementProfiles: LiveData<StateData<List<EngagementProfile>>> =
        engagementProfileUseCase.engagementProfilesStateLiveData()

    val engagementProfiles: LiveData<List<EngagementProfile>> = Transformations.map(_engagementProfiles) {
        // Null data becomes an empty list, so observers never receive null.
        it.data ?: listOf()
    }

    val isLoading: LiveData<Boolean> = Transformations.map(_engagementProfiles) {
        it.status == StateData.StateDataStatus.LOADING
    }

    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_engagementProfiles) {
        // Shown only after a successful load whose data is null or empty; a LOADING or ERROR state
        // keeps it hidden.
        it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
    }

    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_engagementProfiles) {
        it.status == StateData.StateDataStatus.ERROR
    }

    /**
     * These hold resource names, not display text, and never change.
     */
    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    /**
     * Nothing is returned here; new state reaches observers through _engagementProfiles.
     */
    fun fetch() {
        CoroutineScope(Dispatchers.IO).launch {
            engagementProfileUseCase.fetchEngagementProfiles()
        }
    }

    fun onItemSwiped(position: Int) {}

    /**
     * The change shows up through the use case's stream. If it throws, errorEvent receives an
     * Error named generic_error.
     */
    fun enable(engagementProfile: EngagementProfile) {
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            engagementProfileUseCase.enable(engagementProfile)
        }
    }

    fun disable(engagementProfile: EngagementProfile) {
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            engagementProfileUseCase.disable(engagementProfile)
        }
    }

    companion object {
        /**
         * Scoped to the fragment, ViewModelProvider returns an existing instance if there is one,
         * so the factory builds a new view model only when none exists yet.
         */
        fun create(fragment: Fragment, serviceLocator: ServiceLocator): EngagementProfileViewModel {
            return ViewModelProvider(
                fragment,
                EngagementProfileViewModelFactory(fragment.requireContext(), serviceLocator)
            ).get(EngagementProfileViewModel::class.java)
        }
    }
}
