/*
 * Turns a use case's time-frame state into LiveData the list screen can bind to: the display list,
 * a loading flag and three mutually exclusive message visibilities. A MediatorLiveData subscribes
 * to the use case's StateData stream, caches the raw list and re-posts each update it accepts.
 * Every public state LiveData is a map over that one mediator, so all of them change together.
 * fetch asks the use case to reload on the IO dispatcher, and onDeleteClick deletes and then
 * reloads.
 */
package com.callador.momentum.engagement_management.timeframe.list.view_model

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_management.timeframe.model.TimeFrame
import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.engagement_management.timeframe.use_case.creation.EngagementManagementCanCreateTimeFramesUseCase
import ch.callador.core.engagement_management.timeframe.use_case.delete.EngagementManagementTimeFrameDeleteUseCase
import ch.callador.core.engagement_management.timeframe.use_case.get.EngagementManagementTimeFramesUseCase
import ch.callador.core.generic.live_data.StateData

import com.callador.momentum.R
import com.callador.momentum.engagement_management.timeframe.list.converter.toTimeFrameForEditing
import com.callador.momentum.engagement_management.timeframe.list.converter.toTimeFramesDisplayModel
import com.callador.momentum.engagement_management.timeframe.list.display_model.TimeFrameDisplayModel
import com.callador.momentum.engagement_management.timeframe.list.view_model.factory.TimeFramesViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimeFramesViewModel(
        context : Context,
        private val engagementManagementTimeFramesUseCase: EngagementManagementTimeFramesUseCase,
        private val engagementManagementCanCreateTimeFramesUseCase: EngagementManagementCanCreateTimeFramesUseCase,
        private val engagementManagementTimeFrameDeleteUseCase: EngagementManagementTimeFrameDeleteUseCase
) : ViewModel() {


    val timeFrames : LiveData<List<TimeFrameDisplayModel>>

    /**
     * Last list forwarded by the mediator; null until an update is accepted, and read by
     * getTimeFrameForEditing.
     */
    private var _timeFrames : List<TimeFrame>? = null
    private val _timeFramesMediatorLiveData : MediatorLiveData<StateData<List<TimeFrame>>>
    val canCreateNewTimeFrame : LiveData<Boolean>
    val isLoading : LiveData<Boolean>
    val emptyMessageVisibility : LiveData<Boolean>
    val noGroupAreasSelectedMessageVisibility : LiveData<Boolean>
    val genericErrorMessageVisibility : LiveData<Boolean>

    val emptyTitle : LiveData<String> = MutableLiveData(context.getString(R.string.no_time_frame_found_title))
    val emptyMessage : LiveData<String> = MutableLiveData(context.getString(R.string.no_time_frame_found))
    val noGroupAreasSelectedTitle : LiveData<String> = MutableLiveData(context.getString(R.string.no_groups_areas_selected_for_time_frame_creation_title))
    val noGroupAreasSelectedMessage : LiveData<String> = MutableLiveData(context.getString(R.string.no_groups_areas_selected_for_time_frame_creation))
    val genericErrorMessage : LiveData<String> = MutableLiveData(context.getString(R.string.generic_error))

    /**
     * Set by fetch; it lets the mediator forward non-success states and lets isLoading report
     * true.
     */
    private var showLoading : Boolean = false

    companion object {
        /**
         * Routing through ViewModelProvider with the fragment as owner returns the same instance
         * for that fragment while its ViewModelStore lives, instead of building a new one each
         * call.
         */
        fun create(fragment: Fragment): TimeFramesViewModel {
            val context = fragment.requireContext()
            val factory = TimeFramesViewModelFactory(context = context)
            return ViewModelProvider(fragment, factory).get(TimeFramesViewModel::class.java)
        }
    }

    init {

        this._timeFramesMediatorLiveData = MediatorLiveData()
        // Only forward updates once a fetch was requested, or when they carry a successful result
        this._timeFramesMediatorLiveData.addSource(this.engagementManagementTimeFramesUseCase.timeFramesStateLiveData()) {
            if(this.showLoading || it.status == StateData.StateDataStatus.SUCCESS) {
                this._timeFrames = it.data
                this._timeFramesMediatorLiveData.postValue(it)
            }
        }
        this.timeFrames = Transformations.map(_timeFramesMediatorLiveData) {
            // A LOADING or ERROR update without data maps to an empty list, so the screen shows no
            // stale rows.
            it.data?.toTimeFramesDisplayModel(context.getString(R.string.all_areas)) ?: listOf()
        }
        this.canCreateNewTimeFrame = this.engagementManagementCanCreateTimeFramesUseCase.canCreateNewTimeFrameLivedata()
        this.isLoading = Transformations.map(this._timeFramesMediatorLiveData) {
            // A LOADING state reaching the mediator before fetch was called shows no spinner.
            it.status == StateData.StateDataStatus.LOADING && this.showLoading
        }
        this.emptyMessageVisibility = Transformations.map(this._timeFramesMediatorLiveData) {
            // The empty message and the no-groups message differ only by canCreateNewTimeFrame(),
            // read when each update is mapped. For a successful empty result, true shows the empty
            // message and false shows the no-groups message, so exactly one of them appears.
            it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty() && engagementManagementCanCreateTimeFramesUseCase.canCreateNewTimeFrame()
        }

        this.noGroupAreasSelectedMessageVisibility = Transformations.map(this._timeFramesMediatorLiveData) {
            it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty() && !engagementManagementCanCreateTimeFramesUseCase.canCreateNewTimeFrame()
        }

        this.genericErrorMessageVisibility = Transformations.map(this._timeFramesMediatorLiveData) {
            it.status == StateData.StateDataStatus.ERROR
        }
    }
    
    fun fetch() {
        this.showLoading = true
        CoroutineScope(Dispatchers.IO).launch {
            this@TimeFramesViewModel.engagementManagementTimeFramesUseCase.getAll()
        }
    }

    /**
     * Returns null when no list has been accepted yet or when no cached time frame has this id.
     */
    fun getTimeFrameForEditing(timeFrameId : String) : TimeFrameForEditing? {
        return _timeFrames?.find { it.id == timeFrameId }?.toTimeFrameForEditing()
    }

    /**
     * Deletion and reload run in order in one coroutine, so the reload starts only after delete
     * returns. fetch then launches its own IO coroutine for getAll.
     */
    fun onDeleteClick(timeFrameId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            this@TimeFramesViewModel.engagementManagementTimeFrameDeleteUseCase.delete(timeFrameId)
            this@TimeFramesViewModel.fetch()
        }
    }
}
