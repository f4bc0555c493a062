/*
 * Turns the availability data of an AvailabilityUseCase into LiveData that a screen can observe,
 * and forwards the user's edits back to the use case. Each use-case source carries a StateData,
 * which holds data and a status; the view model maps these to bare values, visibility flags and a
 * seven-day Week. A mediator recomputes one loading flag whenever any of the four sources emits.
 * Each edit sets a blocking-loading flag, runs the use-case call on an IO coroutine and then
 * clears the flag. Any failure in an edit goes to a shared handler that posts an error event.
 */
package ch.callador.core.availability

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.availability.display_model.Day
import ch.callador.core.availability.display_model.Week
import ch.callador.core.availability.factory.AvailabilityViewModelFactory
import ch.callador.core.availability.model.DaysWeek
import ch.callador.core.availability.model.TimeFrame
import ch.callador.core.availability.use_case.AvailabilityUseCase
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.service_locator.ServiceLocator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AvailabilityViewModel(private val availabilityUseCase: AvailabilityUseCase) : ViewModel() {

    /**
     * Generic exception handler
     *
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }

    /**
     * Error
     *
     */
    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    /**
     * Availability Type
     *
     */
    private val _availabilityType = availabilityUseCase.availabilityTypeLiveData()
    /**
     * Strips the StateData wrapper, so the observer gets only the type and never its status.
     */
    val availabilityType = Transformations.map(_availabilityType) { it.data }

    /**
     * Loading status
     *
     */
    private val _isLoadingMediatorLiveData = MediatorLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoadingMediatorLiveData

    /**
     * Blocking loading status
     *
     */
    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    // DAYSWEEK

    val daysWeekVisibility = Transformations.map(_availabilityType) { it.data == AvailabilityType.DAYSWEEK }

    /**
     * Both visibility flags come from the same source, so when the type data is null both are
     * false.
     */
    val calendarVisibility = Transformations.map(_availabilityType) { it.data == AvailabilityType.CALENDAR }

    /**
     * Always builds a fixed Monday-to-Sunday Week, and each Day id is the enum name that
     * onWeekDaySelected later parses back. For example, data {MONDAY, FRIDAY} gives only those two
     * days as selected, and null data leaves all seven unselected.
     */
    val selectedDaysWeek = Transformations.map(availabilityUseCase.daysWeekLiveData()) { stateData  ->
        val selectedDays = stateData.data
        Week(
            Day(DaysWeek.MONDAY.name, "weekdays_monday_short", selectedDays?.contains(DaysWeek.MONDAY) ?: false),
            Day(DaysWeek.TUESDAY.name, "weekdays_tuesday_short", selectedDays?.contains(DaysWeek.TUESDAY) ?: false),
            Day(DaysWeek.WEDNESDAY.name, "weekdays_wednesday_short", selectedDays?.contains(DaysWeek.WEDNESDAY) ?: false),
            Day(DaysWeek.THURSDAY.name, "weekdays_thursday_short", selectedDays?.contains(DaysWeek.THURSDAY) ?: false),
            Day(DaysWeek.FRIDAY.name, "weekdays_friday_short", selectedDays?.contains(DaysWeek.FRIDAY) ?: false),
            Day(DaysWeek.SATURDAY.name, "weekdays_saturday_short", selectedDays?.contains(DaysWeek.SATURDAY) ?: false),
            Day(DaysWeek.SUNDAY.name, "weekdays_sunday_short", selectedDays?.contains(DaysWeek.SUNDAY) ?: false)
        )
    }

    // CALENDAR

    val calendarPeriods = Transformations.map(availabilityUseCase.calendarPeriodsLiveData()) { it.data }

    val timeSlots = Transformations.map(availabilityUseCase.timeSlotsLiveData()) { it.data }

    val daysOff = Transformations.map(availabilityUseCase.daysOffLiveData()) { it.data }

    init {
        // The emitted value is ignored here; each callback re-reads all four sources, so the flag
        // reflects their combined state and not just the one that changed.
        _isLoadingMediatorLiveData.addSource(availabilityUseCase.daysWeekLiveData()) {
            updateIsLoading()
        }

        _isLoadingMediatorLiveData.addSource(availabilityUseCase.calendarPeriodsLiveData()) {
            updateIsLoading()
        }

        _isLoadingMediatorLiveData.addSource(availabilityUseCase.timeSlotsLiveData()) {
            updateIsLoading()
        }

        _isLoadingMediatorLiveData.addSource(availabilityUseCase.daysOffLiveData()) {
            updateIsLoading()
        }
    }

    private fun updateIsLoading() {
        _isLoadingMediatorLiveData.postValue(isAtLeastOneDataLoading())
    }

    /**
     * Returns true if any of the four sources currently has status LOADING. A source that has not
     * emitted yet has a null value and counts as not loading. For example, daysWeek LOADING with
     * the rest in any other status gives true.
     */
    private fun isAtLeastOneDataLoading(): Boolean {
        if (availabilityUseCase.daysWeekLiveData().value?.status == StateData.StateDataStatus.LOADING) {
            return true
        }

        if (availabilityUseCase.calendarPeriodsLiveData().value?.status == StateData.StateDataStatus.LOADING) {
            return true
        }

        if (availabilityUseCase.timeSlotsLiveData().value?.status == StateData.StateDataStatus.LOADING) {
            return true
        }

        if (availabilityUseCase.daysOffLiveData().value?.status == StateData.StateDataStatus.LOADING) {
            return true
        }
        return false
    }

    fun fetch() {
        // Results do not come back from this call; they arrive through the use-case LiveData
        // sources mapped above.
        CoroutineScope(Dispatchers.IO).launch {
            availabilityUseCase.fetch()
        }

    }

    /**
     * Triggered when a WeekDay is selected.
     *
     * @param day
     */
    fun onWeekDaySelected(day: Day) {
        // Posted before launching, so the blocking state is already queued before the work starts.
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            // The selection acts as a toggle: a selected day is disabled and an unselected one is
            // enabled. If day.id is not a DaysWeek name, valueOf throws inside the coroutine and
            // genericErrorHandler handles it.
            if (day.selected) {
                availabilityUseCase.disableWeekDay(DaysWeek.valueOf(day.id))
            }
            else {
                availabilityUseCase.enableWeekDay(DaysWeek.valueOf(day.id))
            }
            // Reached only when the use-case call returns normally; on an exception the handler
            // clears the flag instead.
            _isBlockingLoading.postValue(false)
        }
    }

    /**
     * Triggered when a CalendarPeriod is swiped.
     *
     * @param timeFrame
     */
    fun onCalendarPeriodSwiped(timeFrame: TimeFrame) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch{
            // Same pattern as onWeekDaySelected: block, delete, unblock.
            availabilityUseCase.deleteCalendarPeriod(timeFrame)
            _isBlockingLoading.postValue(false)
        }
    }

    /**
     * Triggered when a TimeSlot is swiped.
     *
     * @param timeFrame
     */
    fun onTimeSlotSwiped(timeFrame: TimeFrame) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch{
            // Deletes the given time slot; the updated list then comes back through timeSlots.
            availabilityUseCase.deleteTimeSlot(timeFrame)
            _isBlockingLoading.postValue(false)
        }
    }

    /**
     * Triggered when a DayOff is swiped.
     *
     * @param timeFrame
     */
    fun onDayOffSwiped(timeFrame: TimeFrame) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch{
            // Deletes the given day off; the updated list then comes back through daysOff.
            availabilityUseCase.deleteDayOff(timeFrame)
            _isBlockingLoading.postValue(false)
        }
    }

    companion object {
        /**
         * ViewModelProvider scoped to the fragment returns any existing instance, so the factory
         * and its engagementProfileUuid only take effect on the first call for that fragment.
         */
        fun create(fragment: Fragment,
                   serviceLocator: ServiceLocator,
                   engagementProfileUuid: String) : AvailabilityViewModel {
            val factory = AvailabilityViewModelFactory(
                fragment.requireContext(),
                serviceLocator,
                engagementProfileUuid
            )

            return ViewModelProvider(
                fragment,
                factory
            ).get(AvailabilityViewModel::class.java)
        }
    }
}
