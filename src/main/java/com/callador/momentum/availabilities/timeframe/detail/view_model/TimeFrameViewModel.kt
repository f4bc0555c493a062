/*
 * Lets a screen create or edit a time frame. The current selection (group, areas, days and
 * geolocation flag) lives in timeFrameCreationUseCase and is exposed here as LiveData mapped to
 * display models. Save-button enablement is derived from that same use case whenever days, areas
 * or group change. save and delete run on an IO coroutine, set the blocking loader, then post
 * either a one-shot view event or, on an exception, an error event. Instances come from the
 * companion functions through ViewModelProvider scoped to a fragment.
 */
package com.callador.momentum.availabilities.timeframe.detail.view_model

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import ch.callador.core.availabilities.list.use_case.timeframe.ObserveAvailabilityTimeFrameEnabledUseCase
import ch.callador.core.availabilities.timeframe.model.TimeFrameArea
import ch.callador.core.availabilities.timeframe.model.TimeFrameGroup
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.use_case.creation.TimeFrameCreationUseCase
import ch.callador.core.availabilities.timeframe.use_case.delete.EngagementManagementTimeFrameDeleteUseCase
import ch.callador.core.availabilities.timeframe.use_case.saving.EngagementManagementTimeFrameSaveUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationIsActiveUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase
import com.callador.momentum.R
import com.callador.momentum.availabilities.timeframe.detail.events.TimeFrameEvents
import com.callador.momentum.availabilities.timeframe.detail.view_model.factory.TimeFrameViewModelFactory
import com.callador.momentum.availabilities.timeslot.converter.toSortedWeekDayShortNameDisplayModel
import com.callador.momentum.availabilities.timeslot.display_model.WeekDayShortNameDisplayModel
import com.callador.momentum.generic.extensions.getContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimeFrameViewModel constructor(
    application: Application,
    private val timeFrameCreationUseCase: TimeFrameCreationUseCase,
    private val engagementManagementTimeFrameSaveUseCase: EngagementManagementTimeFrameSaveUseCase,
    private val engagementManagementTimeFrameDeleteUseCase: EngagementManagementTimeFrameDeleteUseCase,
    observeAvailabilityTimeFrameEnabledUseCase: ObserveAvailabilityTimeFrameEnabledUseCase,
    private val userContinuousGeolocationStatusUseCase: UserContinuousGeolocationStatusUseCase,
    userContinuousGeolocationIsActiveUseCase: UserContinuousGeolocationIsActiveUseCase
) : AndroidViewModel(application) {

    /**
     * Shared by save and delete: any exception in their coroutines posts a generic error and
     * clears the blocking loader, so the screen is not left blocked. The lambda reads _errorEvent
     * and _isBlockingLoading only when it runs, which is after construction, so declaring it above
     * those fields works.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent = _errorEvent as LiveData<Event<Error>>

    private val _viewEvent = MutableLiveData<Event<TimeFrameEvents>>()
    val viewEvent = _viewEvent as LiveData<Event<TimeFrameEvents>>

    /**
     * Starts false so the loader is hidden until save or delete begins.
     */
    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading = _isBlockingLoading as LiveData<Boolean>

    // Save button
    private val _isSaveButtonEnabled = MediatorLiveData<Boolean>()
    /**
     * Filters repeats, since all three sources below can post the same Boolean many times in a
     * row.
     */
    val isSaveButtonEnabled = _isSaveButtonEnabled.distinctUntilChanged() as LiveData<Boolean>

    // Group
    val group = timeFrameCreationUseCase.getSelectedGroupLiveData().map { group ->
        group?.run { TimeFrameGroup(id = group.id, name = group.name) }
    }

    // Area
    val areas = timeFrameCreationUseCase.getSelectedAreasLiveData().map { areas ->
        areas.map { area -> TimeFrameArea(id = area.id, name = area.name) }
    }

    // Days
    val days = timeFrameCreationUseCase.getDaysOfWeekLiveData().map { days ->
        days.toSortedWeekDayShortNameDisplayModel()
    }

    // Geolocation
    val isGeolocationActive =
        timeFrameCreationUseCase.getIsGeolocationActive().distinctUntilChanged() as LiveData<Boolean>
    /**
     * Follows the live "is active" status and picks the matching description string resource.
     */
    val geolocationDescriptionResource: LiveData<Int> =
        userContinuousGeolocationIsActiveUseCase.isActiveLiveData.map { isActive ->
            if (isActive)
                R.string.availabilities_localization_button_description_enabled
            else
                R.string.availabilities_localization_button_description_disabled
        }
    /**
     * Read once at construction, so later changes to the enabled status are not reflected until a
     * new instance is made.
     */
    val showGeolocation: Boolean = userContinuousGeolocationStatusUseCase.isEnabled()

    // Time frame visibility
    val showTimeFrame =
        observeAvailabilityTimeFrameEnabledUseCase.isTimeFrameEnabledLiveData().distinctUntilChanged()

    /**
     * Each source ignores its emitted value and recomputes from the use case getters. Areas are a
     * source even though they do not affect the result. The sources are only subscribed while
     * isSaveButtonEnabled has an active observer.
     */
    init {
        // Save button logic
        _isSaveButtonEnabled.addSource(timeFrameCreationUseCase.getDaysOfWeekLiveData()) {
            // Because postValue is used, several quick changes before the main thread runs deliver
            // only the last computed value.
            _isSaveButtonEnabled.postValue(calculateIfSaveButtonIsEnabled())
        }
        _isSaveButtonEnabled.addSource(timeFrameCreationUseCase.getSelectedAreasLiveData()) {
            _isSaveButtonEnabled.postValue(calculateIfSaveButtonIsEnabled())
        }
        _isSaveButtonEnabled.addSource(timeFrameCreationUseCase.getSelectedGroupLiveData()) {
            _isSaveButtonEnabled.postValue(calculateIfSaveButtonIsEnabled())
        }
    }

    /**
     * Needs at least one day and a group; areas are not checked. Example: days [MON] with no group
     * gives false; picking a group then gives true.
     */
    private fun calculateIfSaveButtonIsEnabled(): Boolean {
        return timeFrameCreationUseCase.getDaysOfWeek().isNotEmpty() &&
                timeFrameCreationUseCase.getSelectedGroup() != null
    }

    /**
     * Checks isActive at each call, while showGeolocation uses isEnabled read once.
     */
    fun getGeolocationInfoDescription(): String {
        return if (userContinuousGeolocationStatusUseCase.isActive()) {
            getContext().getString(R.string.availabilities_geolocation_on_button_info_description)
        } else {
            getContext().getString(R.string.availabilities_geolocation_off_button_info_description)
        }
    }

    companion object {
        /**
         * The factory gets only the application, so this is the creation path with no existing
         * time frame.
         */
        fun createForCreation(
            application: Application,
            fragment: Fragment
        ): TimeFrameViewModel {
            return ViewModelProvider(
                fragment,
                TimeFrameViewModelFactory(
                    application = application
                )
            ).get(TimeFrameViewModel::class.java)
        }

        /**
         * The id and time frame reach the factory only if no view model exists yet for this
         * fragment; otherwise the existing instance is returned and these arguments are not used.
         */
        fun createForEdit(
            application: Application,
            fragment: Fragment,
            timeFrameId: String,
            timeFrame: TimeFrameForEditing
        ): TimeFrameViewModel {
            return ViewModelProvider(
                fragment,
                TimeFrameViewModelFactory(
                    application,
                    timeFrameId,
                    timeFrame
                )
            ).get(TimeFrameViewModel::class.java)
        }
    }

    /**
     * The loader is shown before launching, and the current time frame is taken from
     * timeFrameCreationUseCase inside the coroutine.
     */
    fun save() {
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            engagementManagementTimeFrameSaveUseCase.save(timeFrameCreationUseCase.getTimeFrame())
            // Reached only if save returns normally; a thrown exception goes to
            // genericErrorHandler instead. The loader is hidden before the saved event is posted.
            _isBlockingLoading.postValue(false)
            _viewEvent.postValue(Event(TimeFrameEvents.TIME_FRAME_SAVED))
        }
    }

    /**
     * The id comes from the caller, not from the creation use case.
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
     * Passes the switch state to the creation use case, which holds it along with the rest of the
     * time frame that save sends.
     */
    fun setGeolocationValue(checked: Boolean) {
        timeFrameCreationUseCase.setGeolocationValue(checked)
    }
}
