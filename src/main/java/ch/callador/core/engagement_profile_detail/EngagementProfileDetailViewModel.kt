/*
 * Exposes an availability type and its loading and error states to a detail screen, backed by the
 * use case's StateData LiveData. Reads flow from the use case into three mapped LiveData, while
 * fetch and selection call the use case on IO coroutines. Selection raises a blocking-loading flag
 * that is cleared on success or by the error handler, which also emits a one-shot error event.
 * Instances are obtained through create, scoped to a fragment.
 */
package ch.callador.core.engagement_profile_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.availability.use_case.AvailabilityTypeUseCase
import ch.callador.core.engagement_profile_detail.factory.EngagementProfileDetailViewModelFactory
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EngagementProfileDetailViewModel(
    private val availabilityTypeUseCase: AvailabilityTypeUseCase
) : ViewModel() {
    /**
     * Attached only to the selection coroutine; on a throw, the reset at the end of that coroutine
     * is skipped, so the flag must be cleared here.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    /**
     * One source feeds the next three mapped values, so data, loading and error always describe
     * the same StateData.
     */
    private val _availabilityType = availabilityTypeUseCase.availabilityTypeLiveData()
    val availabilityType: LiveData<AvailabilityType?> =
        Transformations.map(_availabilityType) { stateData -> stateData.data }

    val isLoading: LiveData<Boolean> = Transformations.map(_availabilityType) { stateData ->
        stateData.status == StateData.StateDataStatus.LOADING
    }

    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_availabilityType) { stateData ->
        stateData.status == StateData.StateDataStatus.ERROR
    }

    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    fun fetch() {
        CoroutineScope(Dispatchers.IO).launch {
            availabilityTypeUseCase.fetch()
        }
    }

    fun onAvailabilityTypeSelected(type: AvailabilityType) {
        // Choosing the type already shown does nothing, avoiding a blocking spinner and a
        // redundant write.
        if (availabilityType.value == type) {
            return
        }

        // Posted before launching, so the spinner is requested before the write starts.
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            availabilityTypeUseCase.setAvailabilityType(type)
            _isBlockingLoading.postValue(false)
        }
    }

    companion object {
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator,
            engagementProfileUuid: String
        ): EngagementProfileDetailViewModel {
            val context = fragment.requireContext()

            val factory = EngagementProfileDetailViewModelFactory(
                context, serviceLocator, engagementProfileUuid
            )

            // The provider returns an existing instance for this fragment if one exists, so the
            // factory only builds the first one.
            return ViewModelProvider(fragment, factory).get(EngagementProfileDetailViewModel::class.java)
        }
    }
}
