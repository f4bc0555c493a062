/*
 * Turns the intervention detail state stream and the user's GPS location into display state for
 * the mission information screen. Successful details flow into one mediator, are written to
 * storage, and are merged with the latest location into the display model. Button visibility,
 * loading and empty-message flags are mapped directly from the same state stream. The fragment
 * records viewed rows and additional-info keys through the setters, and updateViewedItemsStatus
 * flushes them to storage. fetchBy starts loading, and results return only through the state
 * LiveData.
 */
package com.callador.momentum.intervention.detail.mission_information.view_model

import android.location.Location

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.model.isActive
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCase
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import com.callador.momentum.intervention.detail.additional_info.converter.toInterventionAdditionalInfoDisplayModel
import com.callador.momentum.intervention.detail.additional_info.display_model.InterventionDetailAdditionalInfoDisplayModel
import com.callador.momentum.intervention.detail.converter.toInterventionDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel
import com.callador.momentum.intervention.detail.mission_information.distance.view_model.location
import com.callador.momentum.intervention.detail.mission_information.view_model.factory.InterventionDetailMissionInformationViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionDetailMissionInformationViewModel (
        private val interventionDetailUseCase: InterventionDetailUseCase,
        private val interventionDetailStorageUseCase: InterventionDetailStorageUseCase,
        locationService: GpsService,
        private val showDAE: Boolean,
        private val distanceEnabled: Boolean
) : ViewModel() {

    companion object {
        /**
         * The instance is scoped to the given fragment, so repeated calls from the same fragment
         * return the same view model and reuse its first id.
         */
        fun create(fragment: Fragment, interventionId: Int)
                = ViewModelProvider(fragment, InterventionDetailMissionInformationViewModelFactory(fragment.requireContext(), interventionId)).get(InterventionDetailMissionInformationViewModel::class.java)

        // Will return null if the ViewModel doesn't exist
        fun getFrom(parentFragment: Fragment) = try {
            // Any exception raised during the lookup is turned into null, so callers must handle a
            // missing instance.
            ViewModelProvider(parentFragment).get(InterventionDetailMissionInformationViewModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Holds only successful, non-null details; loading and error states leave the previous value
     * in place.
     */
    private val _interventionMediatorLiveData: MediatorLiveData<InterventionDetail> = MediatorLiveData()
    private val _interventionDisplayModelMediatorLiveData: MediatorLiveData<InterventionDetailDisplayModel> = MediatorLiveData()
    val intervention: LiveData<InterventionDetailDisplayModel> get() = _interventionDisplayModelMediatorLiveData

    val additionalInfo: LiveData<InterventionDetailAdditionalInfoDisplayModel> = _interventionMediatorLiveData.map { interventionDetail ->
            interventionDetail.toInterventionAdditionalInfoDisplayModel(
                    interventionDetailStorageUseCase.getInterventionDetail(interventionDetail.id)?.additionalInfo
            )
    }
    /**
     * A null state maps to false. For a success, both an active status and the current user status
     * allowing the attendee list are required.
     */
    val showAttendeesButton = interventionDetailUseCase.interventionStateLiveData().map { stateData ->
        stateData?.let {
            when (it.status) {
                StateData.StateDataStatus.SUCCESS -> it.data!!.status.isActive() && it.data?.userStatus?.current?.showAttendeeList == true
                StateData.StateDataStatus.LOADING -> false
                else -> false
            }
        } ?: false
    }
    /**
     * True only when the intervention is active, has POIs, and the current user status also allows
     * the attendee list.
     */
    val showPoiButton = interventionDetailUseCase.interventionStateLiveData().map {
        when (it.status) {
            StateData.StateDataStatus.SUCCESS -> it.data!!.status.isActive()
                    && it.data!!.withPoi
                    && it.data?.userStatus?.current?.showAttendeeList == true
            StateData.StateDataStatus.LOADING -> false
            else -> false
        }
    }
    private val isLoading: LiveData<Boolean> = interventionDetailUseCase.interventionStateLiveData().map { stateData ->
        stateData?.let {
            when (it.status) {
                StateData.StateDataStatus.LOADING -> true
                else -> false
            }
        } ?: false
    }
    /**
     * The message shows only after a success whose additionalInfo is null or empty, and stays
     * hidden while loading or on error.
     */
    val emptyMessageVisibility = interventionDetailUseCase.interventionStateLiveData().map {
        when (it.status) {
            StateData.StateDataStatus.SUCCESS -> it.data?.additionalInfo.isNullOrEmpty()
            else -> false
        }
    }
    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")

    /**
     * The two lists act as sets, because the setters skip duplicates.
     */
    private val missionInformationItemsViewed = mutableListOf<InterventionDetailItemType>()
    private val additionalInfoItemsViewed = mutableListOf<String>()

    /**
     * Each mediator source fires on its own, so the latest detail and location are cached for
     * updateInterventionDisplayModel to combine.
     */
    private var lastReceivedInterventionDetail: InterventionDetail? = null
    private var lastReceivedUserLocation: Location? = null

    init {
        // postValue hands the value to the main thread asynchronously, so observers see it after
        // this callback returns.
        _interventionMediatorLiveData.addSource(interventionDetailUseCase.interventionStateLiveData()) {
            if (it.status == StateData.StateDataStatus.SUCCESS) {
                it.data?.let { interventionDetail ->
                    _interventionMediatorLiveData.postValue(interventionDetail)
                }
            }
        }

        // The detail is stored before the display model is rebuilt, because the rebuild reads the
        // stored copy back by id.
        _interventionDisplayModelMediatorLiveData.addSource(_interventionMediatorLiveData) {
            lastReceivedInterventionDetail = it
            storeInterventionDetail(it)
            updateInterventionDisplayModel()
        }

        // A location that arrives before any detail is cached but produces no display model yet.
        _interventionDisplayModelMediatorLiveData.addSource(locationService.getLocationAsLiveData()) {
            lastReceivedUserLocation = it
            updateInterventionDisplayModel()
        }
    }

    private fun updateInterventionDisplayModel() {
        lastReceivedInterventionDetail?.let {

            // Example: distance is enabled, the status is active and the intervention has a
            // location, but no GPS fix has arrived yet, so this is false. It flips to true on the
            // first location update.
            val userLocationEnabled = distanceEnabled && it.status?.isActive() == true && it.location() != null && lastReceivedUserLocation != null

            _interventionDisplayModelMediatorLiveData.postValue(
                    it.toInterventionDisplayModel(
                            getStoredInterventionDetail(it.id),
                            showDAE,
                            userLocationEnabled
                    )
            )
        }
    }

    /**
     * This reads the mapped LiveData's current value, which is only computed while that LiveData
     * has an active observer, so it returns false until then.
     */
    fun showAttendees(): Boolean = showAttendeesButton.value == true

    fun showPoi(): Boolean = showPoiButton.value == true

    /**
     * A null at any step of the chain yields false.
     */
    fun userCanDoActionsOnAttendees(): Boolean
            = interventionDetailUseCase.interventionStateLiveData().value?.data?.userStatus?.current?.type == ResolverStatusTypeEnum.MISSION_CREATED

    fun isLoading(): LiveData<Boolean> = isLoading

    fun fetchBy(id: Int) {
        // The coroutine runs in its own scope on the IO dispatcher, independent of the ViewModel's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            interventionDetailUseCase.fetchBy(id)
        }
    }

    fun setMissionInformationItemAsViewed(type: InterventionDetailItemType) {
        if (!missionInformationItemsViewed.contains(type)) {
            missionInformationItemsViewed.add(type)
        }
    }

    fun setAdditionalInfoItemAsViewed(key: String) {
        if (!additionalInfoItemsViewed.contains(key)) {
            additionalInfoItemsViewed.add(key)
        }
    }

    /**
     * Does nothing until a detail has arrived. The accumulated lists are passed to storage, then
     * the mission item list is emptied.
     */
    fun updateViewedItemsStatus() {
        lastReceivedInterventionDetail?.let {
            interventionDetailStorageUseCase.update(it, missionInformationItemsViewed, additionalInfoItemsViewed)
            missionInformationItemsViewed.clear()
        }
    }

    private fun storeInterventionDetail(interventionDetail: InterventionDetail) {
        interventionDetailStorageUseCase.update(interventionDetail)
    }

    private fun getStoredInterventionDetail(interventionId: Int): InterventionDetail? {
        return interventionDetailStorageUseCase.getInterventionDetail(interventionId)
    }
}
