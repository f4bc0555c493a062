/*
 * Backs an intervention detail screen by mirroring the use case's intervention state into a
 * MediatorLiveData, deriving every display LiveData from it, and turning user actions into
 * one-shot view events or background calls. Fetches and status changes run on IO coroutines, and
 * their results come back only through the use case's state LiveData, not as return values. The
 * showLoading flag, set by the two fetch methods, decides whether LOADING and ERROR states reach
 * observers. Errors and navigation requests are wrapped in Event so each is handled once.
 */
package com.callador.momentum.intervention.detail.container.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.detail.enums.InterventionDetailEventType
import ch.callador.core.intervention.detail.enums.InterventionTab
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.model.InterventionDetailEvent
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.intervention.detail.use_case.resource_request.CreateResourceRequestUseCase
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum
import com.callador.momentum.intervention.detail.container.errors.ResourceRequestFailed
import com.callador.momentum.intervention.detail.container.view_model.factory.InterventionDetailContainerViewModelFactory
import com.callador.momentum.intervention.detail.converter.toCurrentUserStatusDisplayModel
import com.callador.momentum.intervention.detail.converter.toMultipleNextUserStatusDisplayModel
import com.callador.momentum.intervention.detail.converter.toNextUserStatusButtonLabel
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionDetailContainerViewModel(
    private val interventionDetailUseCase: InterventionDetailUseCase,
    private val createResourceRequestUseCase: CreateResourceRequestUseCase,
    private val gpsService: GpsService,
) : ViewModel() {

    /**
     * Shared by the mediator and isLoading and overwritten by each fetch call, so the most recent
     * call wins. When false, only SUCCESS states are forwarded, so a background refresh never
     * shows a spinner or error screen.
     */
    private var showLoading = false

    /**
     * Catches any failure in changeStatus, including a null GPS location hitting the !! there. It
     * clears the blocking overlay so the screen does not stay locked.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error()))
        _isBlockingLoading.postValue(false)
    }

    /**
     * Same as the generic handler but reports ResourceRequestFailed; only createResourceRequest
     * uses it.
     */
    private val resourceRequestErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(ResourceRequestFailed()))
        _isBlockingLoading.postValue(false)
    }

    private val _errorEvent: MutableLiveData<Event<Error>> = MutableLiveData()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent: MutableLiveData<Event<InterventionDetailEvent>> = MutableLiveData()
    val viewEvent: LiveData<Event<InterventionDetailEvent>> = _viewEvent

    private val _intervention = MediatorLiveData<StateData<InterventionDetail>>().apply {
        addSource(interventionDetailUseCase.interventionStateLiveData()) {
            // Example: during a silent refresh with showLoading false, a LOADING state is dropped,
            // so observers keep the last SUCCESS value until the new one arrives.
            if (showLoading || it.status == StateData.StateDataStatus.SUCCESS) {
                postValue(it)
            }
            // Checked on every emission, forwarded or not, so each refresh whose data needs
            // location updates posts the start event again.
            if (it.data != null && it.data!!.isLocationUpdatesNeeded) {
                postViewEvent(InterventionDetailEventType.START_BACKGROUND_LOCATION_SERVICE, null)
            }
        }
    }
    val currentUserStatusLiveData: LiveData<UserStatusDisplayModel?> = _intervention.map {
        it.data?.toCurrentUserStatusDisplayModel()
    }
    val nextUserStatusButtonLabel: LiveData<String?> = _intervention.map {
        it.data?.toNextUserStatusButtonLabel()
    }
    /**
     * Stays empty until a SUCCESS state arrives. A success with a non-empty additionalInfo yields
     * two tabs, MISSION_INFORMATION then ADDITIONAL_INFORMATION.
     */
    val activeTabs: LiveData<List<InterventionTab>> = _intervention.map {
        val interventionTabs = mutableListOf<InterventionTab>()
        if (it.status == StateData.StateDataStatus.SUCCESS) {
            interventionTabs.add(InterventionTab.MISSION_INFORMATION)
            if (it.data?.additionalInfo?.isNotEmpty() == true) {
                interventionTabs.add(InterventionTab.ADDITIONAL_INFORMATION)
            }
        }
        interventionTabs
    }
    val isLoading: LiveData<Boolean> = _intervention.map {
        // showLoading is read when the state arrives, not when the fetch started.
        it.status == StateData.StateDataStatus.LOADING && showLoading
    }
    private val _isBlockingLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading
    val errorMessageVisibility: LiveData<Boolean> = _intervention.map {
        it.status == StateData.StateDataStatus.ERROR
    }
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")
    /**
     * False while there is no data, so the button is hidden during the first load.
     */
    val showResourceRequestButton = _intervention.map { it.data?.canCreateResourceRequest == true }


    /**
     * Returns at once; the fetched intervention arrives later through the mediator source.
     */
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

    fun createResourceRequest(interventionId: Int) {
        // Raised before the launch. It is lowered either after a successful request or by
        // resourceRequestErrorHandler.
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + resourceRequestErrorHandler).launch {
            createResourceRequestUseCase.create(interventionId)
            _isBlockingLoading.postValue(false)
            postViewEvent(InterventionDetailEventType.RESOURCE_REQUEST_SUCCESSFUL, null)
        }
    }

    /**
     * Works on the last value held by the mediator and does nothing when there is no data.
     * Examples: two next statuses, or one needing transport, open the advanced choice. A single
     * MISSION_CREATED status opens team assembly. A single other status changes at once.
     */
    fun changeToNextStatus() {
        _intervention.value?.data?.apply {
            if (thereIsNoNextStatus()) {
                return
            }
            if (thereIsMoreThanOneNextStatus() || aNextStatusRequiresTransportSelection()) {
                openAdvancedNextStatusChoice()
                return
            }
            // userStatus and next are non-null and non-empty here, because thereIsNoNextStatus
            // returned false above.
            when (userStatus!!.next!![0].type) {
                ResolverStatusTypeEnum.MISSION_CREATED -> openTeamAssembly(getNextUserStatus()!!)
                else -> changeStatus(id, userStatus!!.next!![0].id)
            }
        }
    }

    private fun InterventionDetail.thereIsMoreThanOneNextStatus(): Boolean {
        // Throws if userStatus or next is null, so callers must check thereIsNoNextStatus first.
        return userStatus!!.next!!.size > 1
    }

    private fun InterventionDetail.aNextStatusRequiresTransportSelection(): Boolean {
        val nextStatuses = userStatus!!.next!!
        if (nextStatuses.isEmpty()) {
            return false
        }
        // Returns true on the first next status that requires transport.
        nextStatuses.forEach {
            if (it.transportRequired) {
                return true
            }
        }
        return false
    }

    private fun InterventionDetail.thereIsNoNextStatus(): Boolean {
        return userStatus?.next.isNullOrEmpty()
    }

    /**
     * Runs in this order: read GPS, change the status, refetch silently, clear the overlay, then
     * ask for the location service. A failure at any step skips the rest and goes to
     * genericErrorHandler.
     */
    private fun changeStatus(interventionId: Int, nextUserStatusId: Int) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            val gpsInfo = gpsService.getLocationAsGpsInfo()!!
            interventionDetailUseCase.changeUserStatus(
                interventionId,
                nextUserStatusId,
                null,
                gpsInfo
            )
            // Sets showLoading to false, so the refreshed state replaces the screen without a
            // spinner.
            fetchWithoutLoadingBy(interventionId)
            _isBlockingLoading.postValue(false)
            postViewEvent(InterventionDetailEventType.START_BACKGROUND_LOCATION_SERVICE, null)
        }
    }

    private fun openTeamAssembly(userStatus: AttendeesStatus) {
        postViewEvent(InterventionDetailEventType.OPEN_TEAM_ASSEMBLY, userStatus)
    }

    private fun openAdvancedNextStatusChoice() {
        postViewEvent(
            InterventionDetailEventType.OPEN_ADVANCED_NEXT_STATUS_CHOICE, getMultipleNextUserStatus()
        )
    }

    private fun postViewEvent(type: InterventionDetailEventType, data: Any?) {
        val interventionDetailEvent = InterventionDetailEvent(type, data)
        // postValue is used because callers run on IO threads as well as the main thread.
        _viewEvent.postValue(Event(interventionDetailEvent))
    }

    private fun getNextUserStatus(): AttendeesStatus? {
        // Reads the first next status, which matches the index changeToNextStatus branches on.
        return _intervention.value?.data?.userStatus?.next?.get(0)
    }

    private fun getMultipleNextUserStatus(): List<UserStatusDisplayModel>? {
        return _intervention.value?.data?.toMultipleNextUserStatusDisplayModel()
    }

    companion object {
        /**
         * ViewModelProvider returns the instance already scoped to this fragment if one exists, so
         * the factory's interventionId takes effect only on first creation.
         */
        fun create(
            fragment: Fragment,
            interventionId: Int,
        ): InterventionDetailContainerViewModel {
            val context = fragment.requireContext()
            val factory =
                InterventionDetailContainerViewModelFactory(context, interventionId)
            return ViewModelProvider(
                fragment, factory
            )[InterventionDetailContainerViewModel::class.java]
        }
    }
}
