/*
 * Backs a screen for creating, editing and deleting a time frame, exposing its state as LiveData
 * for a fragment to observe. Selected days, group and areas come from the creation use case and
 * from the groups and areas trees, which are mapped to display models and to the save-button
 * state. Choosing a group in the groups tree records it in selectedGroup and triggers loading that
 * group's areas. Save and delete run on IO, raise a blocking-loading flag, and report success as
 * one-shot events or failure as a generic error event.
 */
package com.callador.momentum.engagement_management.timeframe.detail.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.engagement_management.groups.use_case.GroupsUseCase
import ch.callador.core.engagement_management.timeframe.areas.use_case.TimeFrameAreasUseCase
import ch.callador.core.engagement_management.timeframe.model.TimeFrameArea
import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.engagement_management.timeframe.model.TimeFrameGroup
import ch.callador.core.engagement_management.timeframe.use_case.creation.EngagementManagementTimeFrameCreationUseCase
import ch.callador.core.engagement_management.timeframe.use_case.delete.EngagementManagementTimeFrameDeleteUseCase
import ch.callador.core.engagement_management.timeframe.use_case.saving.EngagementManagementTimeFrameSaveUseCase
import ch.callador.core.generic.event.Event

import com.callador.momentum.engagement_management.timeframe.detail.events.TimeFrameEvents
import com.callador.momentum.engagement_management.timeframe.detail.view_model.factory.TimeFrameViewModelFactory
import com.callador.momentum.engagement_management.timeslot.converter.toSortedWeekDayShortNameDisplayModel
import com.callador.momentum.engagement_management.timeslot.converter.toTimeString
import com.callador.momentum.engagement_management.timeslot.display_model.TimeSlotDisplayModel
import com.callador.momentum.engagement_management.timeslot.display_model.WeekDayShortNameDisplayModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimeFrameViewModel(
    // use case for creation of a new timeframe
    private val engagementManagementTimeFrameCreationUseCase: EngagementManagementTimeFrameCreationUseCase,
    private val engagementManagementTimeFrameSaveUseCase: EngagementManagementTimeFrameSaveUseCase,
    private val engagementManagementTimeFrameDeleteUseCase: EngagementManagementTimeFrameDeleteUseCase,

    // use cases to get groups and selected group from groups tree. Same for areas.
    private val groupsUseCase: GroupsUseCase,
    private val areasUseCase: TimeFrameAreasUseCase
) : ViewModel() {

    /**
     * Written only by the group mapping in init; fetchAreas reads it to know which group's areas
     * to load.
     */
    var selectedGroup: Group? = null
        private set

    /**
     * Handles uncaught exceptions from save and delete: it posts a generic error and clears the
     * loading flag so the UI is not left blocked. It refers to _errorEvent, declared below, only
     * when an exception occurs, after construction has finished.
     */
    private val genericErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) { _errorEvent.postValue(Event(Error("generic_error"))); _isBlockingLoading.postValue(false) }
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent = MutableLiveData<Event<TimeFrameEvents>>()
    val viewEvent: LiveData<Event<TimeFrameEvents>> = _viewEvent

    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    /**
     * Each source's value is ignored; every change re-reads the use case's current state through
     * calculateIfSaveButtonIsEnabled. A change in selected areas also triggers a recompute, though
     * areas do not affect the result.
     */
    private val _isSaveButtonEnabled = MediatorLiveData<Boolean>().also {
        it.addSource(engagementManagementTimeFrameCreationUseCase.daysOfWeekLiveData) { _ -> it.postValue(calculateIfSaveButtonIsEnabled()) }
        it.addSource(engagementManagementTimeFrameCreationUseCase.selectedAreasLiveData) { _ -> it.postValue(calculateIfSaveButtonIsEnabled()) }
        it.addSource(engagementManagementTimeFrameCreationUseCase.selectedGroupLiveData) { _ -> it.postValue(calculateIfSaveButtonIsEnabled()) }
    }
    /**
     * Drops repeated values, so the button is not re-rendered when unrelated changes leave the
     * result the same.
     */
    val isSaveButtonEnabled: LiveData<Boolean> = _isSaveButtonEnabled.distinctUntilChanged()

    val timeSlot: LiveData<TimeSlotDisplayModel>
    val days: LiveData<List<WeekDayShortNameDisplayModel>>
    val group: LiveData<TimeFrameGroup?>
    val areas: LiveData<List<TimeFrameArea>>

    companion object {

        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the factory is used only on first creation.
        fun createForCreation(fragment: Fragment): TimeFrameViewModel {
            val factory = TimeFrameViewModelFactory(fragment.requireContext())
            return ViewModelProvider(fragment, factory).get(TimeFrameViewModel::class.java)
        }

        // As with creation, the id and time frame reach the factory only if no instance exists yet
        // for this fragment.
        fun createForEdit(fragment: Fragment, timeFrameId: String, timeFrame: TimeFrameForEditing): TimeFrameViewModel {
            val factory = TimeFrameViewModelFactory(fragment.requireContext(), timeFrameId, timeFrame)
            return ViewModelProvider(fragment, factory).get(TimeFrameViewModel::class.java)
        }
    }

    /**
     * fetchGroups starts loading before the mappings below exist; map only transforms values while
     * the result has an active observer.
     */
    init {
        fetchGroups()

        // timeslot
        timeSlot = engagementManagementTimeFrameCreationUseCase.timeSlotLiveData.map { TimeSlotDisplayModel(it.startTime.toTimeString(), it.endTime.toTimeString(), it.isAllDay) }

        // days
        days = engagementManagementTimeFrameCreationUseCase.daysOfWeekLiveData.map { it.toSortedWeekDayShortNameDisplayModel() }

        // group
        group = groupsUseCase.groupsStateLiveData().map {
            // Flattens the leafs of every group and takes the first selected one; missing data or
            // no selection clears selectedGroup and emits null.
            val selectedGroup = (it.data)
                ?.flatMap { it.leafs }
                ?.find { it.isSelected } ?: run {
                this.selectedGroup = null
                return@map null
            }

            // Must be set before fetchAreas, which reads this property to pick the group.
            this.selectedGroup = selectedGroup

            // Runs on every groups-state emission that has a selection, so areas are reloaded each
            // time and only while group is observed.
            fetchAreas()

            return@map TimeFrameGroup(selectedGroup.id, selectedGroup.name)
        }

        // areas
        areas = areasUseCase.areasStateLiveData().map {
            // Collects every selected leaf across all areas; missing data yields an empty list
            // instead of null.
            val selectedAreas = (it.data)
                ?.flatMap { it.leafs }
                ?.filter { it.isSelected }
                ?.map { TimeFrameArea(it.id, it.name) } ?: run {
                return@map emptyList<TimeFrameArea>()
            }

            return@map selectedAreas
        }
    }

    /**
     * Example: days = [Mon] with no group gives false, and adding a group gives true.
     */
    private fun calculateIfSaveButtonIsEnabled() = engagementManagementTimeFrameCreationUseCase.daysOfWeek.isNotEmpty() &&
            engagementManagementTimeFrameCreationUseCase.selectedGroup != null

    /**
     * The flag is raised before the coroutine starts. If getTimeFrame or save throws, the later
     * steps are skipped and genericErrorHandler posts the error instead of TIME_FRAME_SAVED.
     */
    fun save() {
        _isBlockingLoading.postValue(true)

        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            val timeFrame = engagementManagementTimeFrameCreationUseCase.getTimeFrame()
            engagementManagementTimeFrameSaveUseCase.save(timeFrame)

            _isBlockingLoading.postValue(false)
            _viewEvent.postValue(Event(TimeFrameEvents.TIME_FRAME_SAVED))
        }
    }

    /**
     * Same flow as save: a failure in delete skips TIME_FRAME_DELETED and goes to
     * genericErrorHandler.
     */
    fun delete(timeFrameId: String) {
        _isBlockingLoading.postValue(true)

        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            engagementManagementTimeFrameDeleteUseCase.delete(timeFrameId)

            _isBlockingLoading.postValue(false)
            _viewEvent.postValue(Event(TimeFrameEvents.TIME_FRAME_DELETED))
        }
    }

    /**
     * Failures are only printed and reach no LiveData, so the UI sees no error event for them.
     */
    private fun fetchGroups() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                groupsUseCase.fetchAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * selectedGroup is read when the coroutine runs, not when it is launched. If it is null at
     * that point, nothing is fetched.
     */
    private fun fetchAreas() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                selectedGroup?.let { areasUseCase.fetchByGroup(it.id) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
