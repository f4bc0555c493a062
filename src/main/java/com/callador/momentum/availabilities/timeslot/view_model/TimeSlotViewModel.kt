/*
 * Exposes a time slot being edited as LiveData for a fragment and forwards user actions to the
 * creation use case. The use case owns the selected days and the slot; this class observes the use
 * case's LiveData and caches the latest values so the recap can be rebuilt whenever either value
 * changes. Edits go back through the use case, whose LiveData then refreshes the recap, the day
 * list and the time fields.
 */
package com.callador.momentum.availabilities.timeslot.view_model

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import ch.callador.core.availabilities.timeframe.enums.WeekDay
import ch.callador.core.availabilities.timeframe.model.Time
import ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot
import ch.callador.core.availabilities.timeframe.use_case.creation.TimeFrameCreationUseCase

import com.callador.momentum.availabilities.timeslot.converter.hoursToString
import com.callador.momentum.availabilities.timeslot.converter.minutesToString
import com.callador.momentum.availabilities.timeslot.display_model.TimeSlotRecapDisplayModel
import com.callador.momentum.availabilities.timeslot.display_model.WeekDayDisplayModel
import com.callador.momentum.availabilities.timeslot.display_model.WeekDayShortNameDisplayModel
import com.callador.momentum.availabilities.timeslot.recap.RecapGenerator
import com.callador.momentum.availabilities.timeslot.view_model.factory.TimeSlotViewModelFactory

class TimeSlotViewModel(
    private val timeFrameCreationUseCase: TimeFrameCreationUseCase,
    private val recapGenerator: RecapGenerator
) :
    ViewModel() {

    // Internal properties
    private var timeSlot: TimeFrameTimeSlot? = null

    // Published properties
    val weekDays = timeFrameCreationUseCase.getDaysOfWeekLiveData().map {
        // Always seven entries in Monday-to-Sunday order, each flagged by whether the emitted list
        // contains that day. The name string is what onWeekDayClick later passes to
        // WeekDay.valueOf, so it must match the enum constant.
        listOf(
            WeekDayDisplayModel("MONDAY", WeekDayShortNameDisplayModel(WeekDay.MONDAY), it.contains(WeekDay.MONDAY)),
            WeekDayDisplayModel("TUESDAY", WeekDayShortNameDisplayModel(WeekDay.TUESDAY), it.contains(WeekDay.TUESDAY)),
            WeekDayDisplayModel("WEDNESDAY", WeekDayShortNameDisplayModel(WeekDay.WEDNESDAY), it.contains(WeekDay.WEDNESDAY)),
            WeekDayDisplayModel("THURSDAY", WeekDayShortNameDisplayModel(WeekDay.THURSDAY), it.contains(WeekDay.THURSDAY)),
            WeekDayDisplayModel("FRIDAY", WeekDayShortNameDisplayModel(WeekDay.FRIDAY), it.contains(WeekDay.FRIDAY)),
            WeekDayDisplayModel("SATURDAY", WeekDayShortNameDisplayModel(WeekDay.SATURDAY), it.contains(WeekDay.SATURDAY)),
            WeekDayDisplayModel("SUNDAY", WeekDayShortNameDisplayModel(WeekDay.SUNDAY), it.contains(WeekDay.SUNDAY))
        )
    }

    private var selectedWeekDays: List<WeekDay> = emptyList()

    /**
     * Both sources deliver only while recap has an active observer. Each source stores its value
     * and regenerates, so the recap reflects the latest days and slot together.
     */
    private val recapMediatorLiveData = MediatorLiveData<List<TimeSlotRecapDisplayModel>>().apply {
        // Week day source
        this.addSource(timeFrameCreationUseCase.getDaysOfWeekLiveData()) {
            selectedWeekDays = it
            generateRecap()
        }
        // TimeFrame source
        this.addSource(timeFrameCreationUseCase.getTimeSlotLiveData()) {
            timeSlot = it
            generateRecap()
        }
    }

    val recap: LiveData<List<TimeSlotRecapDisplayModel>>
        get() = recapMediatorLiveData

    // Generate a recap of current value
    private fun generateRecap() {
        // postValue hands the update to the main thread, so observers receive it asynchronously,
        // and several rapid posts may collapse into the last one.
        recapMediatorLiveData.postValue(recapGenerator.generateRecap(selectedWeekDays, timeSlot))
    }

    /**
     * Each of these five fields maps the same slot LiveData independently, so all of them update
     * on every slot change.
     */
    val startTimeHours: LiveData<String> = timeFrameCreationUseCase.getTimeSlotLiveData().map { it.startTime.hoursToString() }
    val startTimeMinutes: LiveData<String> = timeFrameCreationUseCase.getTimeSlotLiveData().map { it.startTime.minutesToString() }
    val endTimeHours: LiveData<String> = timeFrameCreationUseCase.getTimeSlotLiveData().map { it.endTime.hoursToString() }
    val endTimeMinutes: LiveData<String> = timeFrameCreationUseCase.getTimeSlotLiveData().map { it.endTime.minutesToString() }
    val isAllDay = timeFrameCreationUseCase.getTimeSlotLiveData().map {
        it.isAllDay
    }

    fun onWeekDayClick(weekDayName: String) {
        // valueOf throws IllegalArgumentException for a name that is not a WeekDay constant.
        val weekDay = WeekDay.valueOf(weekDayName)

        // Membership is read from the use case rather than from the cached selectedWeekDays, which
        // can lag while recap is unobserved.
        if (timeFrameCreationUseCase.getDaysOfWeek().contains(weekDay)) {
            timeFrameCreationUseCase.removeDayOfWeek(weekDay)
        } else {
            timeFrameCreationUseCase.addDayOfWeek(weekDay)
        }
    }

    fun onAllDaySwitch(enabled: Boolean) {
        // Either branch replaces the whole slot, so custom start and end times are lost when the
        // all-day switch is toggled.
        if (enabled) {
            timeFrameCreationUseCase.setTimeSlot(TimeFrameTimeSlot.allDay())
        } else {
            timeFrameCreationUseCase.setTimeSlot(TimeFrameTimeSlot.workingDay())
        }
    }

    fun setStartTime(hour: Int, minute: Int) {
        // Keeps the current end time and replaces only the start by building a new slot.
        val time = Time(hour, minute)
        timeFrameCreationUseCase.setTimeSlot(
            TimeFrameTimeSlot(time, timeFrameCreationUseCase.getTimeSlot().endTime))
    }

    fun setEndTime(hour: Int, minute: Int) {
        val time = Time(hour, minute)
        timeFrameCreationUseCase.setTimeSlot(
            TimeFrameTimeSlot(timeFrameCreationUseCase.getTimeSlot().startTime, time))
    }

    companion object {
        /**
         * A ViewModelProvider scoped to the fragment returns the instance already created for that
         * fragment, if there is one, so the factory is used only the first time.
         */
        fun create(context: Context, fragment: Fragment): TimeSlotViewModel {
            val factory = TimeSlotViewModelFactory(context)
            return ViewModelProvider(fragment, factory).get(TimeSlotViewModel::class.java)
        }
    }
}
