/*
 * Holds the state of the time-slot screen: it exposes the use case's selected weekdays and time
 * slot as display LiveData and writes user edits back into the use case. Handlers never set the
 * exposed LiveData directly. Each one changes the use case, whose daysOfWeekLiveData and
 * timeSlotLiveData then drive the weekday list, the start and end times, the all-day flag and the
 * recap. The recap merges both sources through a mediator, which caches the latest value of each
 * and asks the RecapGenerator for new rows whenever either one changes.
 */
package com.callador.momentum.engagement_management.timeslot.view_model

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_management.timeframe.enums.WeekDay
import ch.callador.core.engagement_management.timeframe.model.Time
import ch.callador.core.engagement_management.timeframe.model.TimeFrameTimeSlot
import ch.callador.core.engagement_management.timeframe.use_case.creation.EngagementManagementTimeFrameCreationUseCase

import com.callador.momentum.engagement_management.timeslot.converter.toTimeString
import com.callador.momentum.engagement_management.timeslot.display_model.TimeDisplayModel
import com.callador.momentum.engagement_management.timeslot.display_model.TimeSlotRecapDisplayModel
import com.callador.momentum.engagement_management.timeslot.display_model.WeekDayDisplayModel
import com.callador.momentum.engagement_management.timeslot.display_model.WeekDayShortNameDisplayModel
import com.callador.momentum.engagement_management.timeslot.recap.RecapGenerator
import com.callador.momentum.engagement_management.timeslot.view_model.factory.TimeSlotViewModelFactory

class TimeSlotViewModel(
        private val engagementManagementTimeFrameCreationUseCase: EngagementManagementTimeFrameCreationUseCase,
        private val recapGenerator: RecapGenerator
) : ViewModel() {

    /**
     * These fields hold the latest values seen by the recap sources. They stay null and empty
     * until the first emission, and the generator turns that into an empty recap.
     */
    private var timeSlot: TimeFrameTimeSlot? = null
    private var selectedWeekDays = emptyList<WeekDay>()
    /**
     * Must be declared before the init block, because property initializers and init run in source
     * order and init adds sources to this mediator.
     */
    private val recapMediatorLiveData: MediatorLiveData<List<TimeSlotRecapDisplayModel>> = MediatorLiveData()

    /**
     * Always seven entries from Monday to Sunday. The enum name serves as the id that
     * onWeekDayClick parses back.
     */
    val weekDays: LiveData<List<WeekDayDisplayModel>> = Transformations.map(engagementManagementTimeFrameCreationUseCase.daysOfWeekLiveData) { daysOfWeek ->
        listOf(
                WeekDayDisplayModel(WeekDay.MONDAY.name, WeekDayShortNameDisplayModel(WeekDay.MONDAY), daysOfWeek.contains(WeekDay.MONDAY)),
                WeekDayDisplayModel(WeekDay.TUESDAY.name, WeekDayShortNameDisplayModel(WeekDay.TUESDAY), daysOfWeek.contains(WeekDay.TUESDAY)),
                WeekDayDisplayModel(WeekDay.WEDNESDAY.name, WeekDayShortNameDisplayModel(WeekDay.WEDNESDAY), daysOfWeek.contains(WeekDay.WEDNESDAY)),
                WeekDayDisplayModel(WeekDay.THURSDAY.name, WeekDayShortNameDisplayModel(WeekDay.THURSDAY), daysOfWeek.contains(WeekDay.THURSDAY)),
                WeekDayDisplayModel(WeekDay.FRIDAY.name, WeekDayShortNameDisplayModel(WeekDay.FRIDAY), daysOfWeek.contains(WeekDay.FRIDAY)),
                WeekDayDisplayModel(WeekDay.SATURDAY.name, WeekDayShortNameDisplayModel(WeekDay.SATURDAY), daysOfWeek.contains(WeekDay.SATURDAY)),
                WeekDayDisplayModel(WeekDay.SUNDAY.name, WeekDayShortNameDisplayModel(WeekDay.SUNDAY), daysOfWeek.contains(WeekDay.SUNDAY))
        )
    }

    init {
        // The mediator observes these sources only while recap has an active observer, so the
        // cached fields and the recap refresh only then.
        recapMediatorLiveData.addSource(engagementManagementTimeFrameCreationUseCase.daysOfWeekLiveData) {
            selectedWeekDays = it
            generateRecap()
        }
        recapMediatorLiveData.addSource(engagementManagementTimeFrameCreationUseCase.timeSlotLiveData) {
            timeSlot = it
            generateRecap()
        }
    }
    val recap: LiveData<List<TimeSlotRecapDisplayModel>> = recapMediatorLiveData

    val startTime: LiveData<TimeDisplayModel> = Transformations.map(engagementManagementTimeFrameCreationUseCase.timeSlotLiveData) {
        TimeDisplayModel(it.startTime.toTimeString())
    }

    val endTime: LiveData<TimeDisplayModel> = Transformations.map(engagementManagementTimeFrameCreationUseCase.timeSlotLiveData) {
        TimeDisplayModel(it.endTime.toTimeString())
    }

    val isAllDay: LiveData<Boolean> = Transformations.map(engagementManagementTimeFrameCreationUseCase.timeSlotLiveData) {
        it.isAllDay
    }

    /**
     * postValue hands the result to the main thread, and several posts made before it runs
     * collapse into the last one.
     */
    private fun generateRecap() {
        recapMediatorLiveData.postValue(recapGenerator.generateRecap(selectedWeekDays, timeSlot))
    }

    /**
     * Toggles the day in the use case; the new weekDays and recap then arrive through
     * daysOfWeekLiveData. valueOf throws for a name that is not a WeekDay constant.
     */
    fun onWeekDayClick(weekDayName: String) {
        val weekDay = WeekDay.valueOf(weekDayName)
        if (engagementManagementTimeFrameCreationUseCase.daysOfWeek.contains(weekDay)) {
            engagementManagementTimeFrameCreationUseCase.removeDayOfWeek(weekDay)
        } else {
            engagementManagementTimeFrameCreationUseCase.addDayOfWeek(weekDay)
        }
    }

    /**
     * Turning all-day off replaces the slot with the default one rather than restoring the times
     * it had before.
     */
    fun onAllDaySwitch(enabled: Boolean) {
        if (enabled) {
            engagementManagementTimeFrameCreationUseCase.timeSlot = TimeFrameTimeSlot.allDay()
        } else {
            engagementManagementTimeFrameCreationUseCase.timeSlot = TimeFrameTimeSlot.default()
        }
    }

    /**
     * Builds a new slot from the picked start and the use case's current end time, so the slot is
     * replaced rather than edited in place.
     */
    fun setStartTime(hour: Int, minute: Int) {
        val time = Time(hour, minute)
        val endTime = engagementManagementTimeFrameCreationUseCase.timeSlot.endTime
        engagementManagementTimeFrameCreationUseCase.timeSlot = TimeFrameTimeSlot(startTime = time, endTime = endTime)
    }

    /**
     * Mirror of setStartTime: keeps the current start and replaces the end.
     */
    fun setEndTime(hour: Int, minute: Int) {
        val startTime = engagementManagementTimeFrameCreationUseCase.timeSlot.startTime
        val time = Time(hour, minute)
        engagementManagementTimeFrameCreationUseCase.timeSlot = TimeFrameTimeSlot(startTime = startTime, endTime = time)
    }

    companion object {

        /**
         * ViewModelProvider returns the instance already stored for this fragment if there is one,
         * so the factory is used only the first time.
         */
        fun create(context: Context, fragment: Fragment): TimeSlotViewModel {
            val factory = TimeSlotViewModelFactory(context)
            return ViewModelProvider(fragment, factory).get(TimeSlotViewModel::class.java)
        }

    }

}
