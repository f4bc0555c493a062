/*
 * Holds the state of one intervention detail screen and turns the use case's intervention stream
 * into the values the view binds to: user statuses, tabs, loading flags and error visibility. The
 * fetch methods set showLoading and then ask the use case for the intervention on an IO coroutine.
 * The use case's LiveData feeds the `_intervention` mediator, and every derived LiveData reads
 * from that mediator. Status changes go through changeToNextStatus, which either emits a view
 * event or changes the status, reloads quietly and then emits a view event.
 */
package ch.callador.core.intervention.detail.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.detail.converter.toCurrentUserStatusDisplayModel
import ch.callador.core.intervention.detail.converter.toNextUserStatusDisplayModel
import ch.callador.core.intervention.detail.display_model.UserStatusDisplayModel
import ch.callador.core.intervention.detail.enums.InterventionDetailEvents
import ch.callador.core.intervention.detail.enums.InterventionTab
import ch.callador.core.intervention.detail.factory.InterventionDetailContainerViewModelFactory
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionDetailContainerViewModel(
    private val interventionDetailUseCase: InterventionDetailUseCase,
    private val gpsService: GpsService
) : ViewModel() {

    companion object {
        /**
         * ViewModelProvider scopes the instance to the given fragment, so repeated calls from that
         * fragment return the same view model rather than a new one.
         */
        fun create(fragment: Fragment, serviceLocator: ServiceLocator): InterventionDetailContainerViewModel {
            val viewFactory = InterventionDetailContainerViewModelFactory(
                fragment.requireContext(),
                serviceLocator
            )
            return ViewModelProvider(fragment, viewFactory)[InterventionDetailContainerViewModel::class.java]
        }
    }

    /**
     * Set by each fetch before its request starts and read whenever a state arrives, so the most
     * recent fetch call decides how all later states are shown.
     */
    private var showLoading = false
    /**
     * Only attached in changeStatus: any exception there posts the generic error and clears the
     * blocking loader, so the screen is not left blocked.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent get() = _errorEvent as LiveData<Event<Error>>

    private val _viewEvent = MutableLiveData<Event<InterventionDetailEvents>>()
    val viewEvent get() = _viewEvent as LiveData<Event<InterventionDetailEvents>>

    /**
     * Forwards a state when showLoading is true or the state is SUCCESS, so a quiet refresh drops
     * its LOADING and ERROR states and the last content stays visible.
     */
    private val _intervention = MediatorLiveData<StateData<InterventionDetail>>().apply {
        addSource(interventionDetailUseCase.interventionStateLiveData()) { data ->
            // Without loading indicator, only successful states are forwarded
            if (showLoading || !showLoading && data.status == StateData.StateDataStatus.SUCCESS) {
                postValue(data)
            }
        }
    }

    val currentUserStatusLiveData: LiveData<UserStatusDisplayModel> = Transformations.map(_intervention) {
        it.data?.toCurrentUserStatusDisplayModel()
    }

    val nextUserStatusLiveData: LiveData<UserStatusDisplayModel> = Transformations.map(_intervention) {
        it.data?.toNextUserStatusDisplayModel()
    }

    /**
     * A SUCCESS state whose additionalInfo is non-empty gives [MISSION_INFORMATION,
     * ADDITIONAL_INFORMATION], one with empty or null additionalInfo gives [MISSION_INFORMATION],
     * and a LOADING or ERROR state gives an empty list.
     */
    val activeTabs: LiveData<List<InterventionTab>> = Transformations.map(_intervention) { activeTabs ->
        mutableListOf<InterventionTab>().apply {
            if (activeTabs.status == StateData.StateDataStatus.SUCCESS) {
                add(InterventionTab.MISSION_INFORMATION)

                if (activeTabs.data?.additionalInfo?.isNotEmpty() == true) {
                    add(InterventionTab.ADDITIONAL_INFORMATION)
                }
            }
        }
    }

    val isLoading: LiveData<Boolean> = Transformations.map(_intervention) { it.status == StateData.StateDataStatus.LOADING && showLoading }
    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading get() = _isBlockingLoading as LiveData<Boolean>

    /**
     * ERROR states only reach here when showLoading is true, because the mediator filters them out
     * otherwise.
     */
    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_intervention) { it.status == StateData.StateDataStatus.ERROR }
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    /**
     * Returns null before the first state arrives or when the latest state carries no data.
     */
    fun getIntervention() = _intervention.value?.data
    /**
     * A mapped LiveData only updates its value while it has an active observer, so this is current
     * only if the view observes nextUserStatusLiveData.
     */
    fun getNextUserStatus() = nextUserStatusLiveData.value


    fun fetchBy(id: Int) {
        showLoading = true
        CoroutineScope(Dispatchers.IO).launch {
            interventionDetailUseCase.fetchBy(id)
        }
    }

    fun fetchWithoutLoadingBy(id: Int) {
        showLoading = false
        CoroutineScope(Dispatchers.IO).launch {
            interventionDetailUseCase.fetchBy(id)
        }
    }

    /**
     * Only the first entry of the next-status list is used, and the call returns silently when
     * there is no intervention data or no next status.
     */
    fun changeToNextStatus() {
        val intervention = _intervention.value?.data ?: return
        val nextUserStatusId = intervention.userStatus.next?.firstOrNull()?.id
        val nextUserStatusType = intervention.userStatus.next?.firstOrNull()?.type

        if (nextUserStatusId == null) return

        when (nextUserStatusType) {
            ResolverStatusTypeEnum.MISSION_CREATED -> {
                openMissionCreation()
            }
            else -> {
                changeStatus(
                    intervention.id,
                    nextUserStatusId
                )
            }
        }
    }

    private fun changeStatus(interventionId: Int, nextUserStatusId: Int) {
        _isBlockingLoading.postValue(true)
        // Order matters: the status change finishes before the quiet reload starts, so the reload
        // reflects the new status. A null location makes `!!` throw, and genericErrorHandler then
        // reports the error.
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            interventionDetailUseCase.changeUserStatus(interventionId, nextUserStatusId, null, gpsService.getLocationAsGpsInfo()!!)
            fetchWithoutLoadingBy(interventionId)
            _isBlockingLoading.postValue(false)
            _viewEvent.postValue(Event(InterventionDetailEvents.START_BACKGROUND_LOCATION_SERVICE))
        }
    }

    /**
     * Only posts the event; the view decides how mission creation is opened.
     */
    private fun openMissionCreation() {
        _viewEvent.postValue(Event(InterventionDetailEvents.OPEN_MISSION_CREATION))
    }
}
