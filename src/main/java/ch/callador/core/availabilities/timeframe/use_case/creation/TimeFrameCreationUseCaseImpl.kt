/*
 * Holds the editable state of one time frame (days of week, one time slot, an optional group,
 * selected areas, read-only flag and geolocation flag) as a process-wide singleton shared between
 * screens. initInstance must run before getInstance, and each call replaces the previous instance
 * and its state. Each mutator updates the backing field and posts the new value to the matching
 * LiveData so observers refresh. getTimeFrame assembles the current fields into a
 * TimeFrameForEditing for the repository's create or update.
 */
package ch.callador.core.availabilities.timeframe.use_case.creation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.core.availabilities.timeframe.enums.WeekDay
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.model.TimeFrameSelectedArea
import ch.callador.core.availabilities.timeframe.model.TimeFrameSelectedGroup
import ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase

/**
 * UseCase building time frame for editing implementation
 */
class TimeFrameCreationUseCaseImpl private constructor(
    timeFrameForEditing: TimeFrameForEditing?,
    userContinuousGeolocationStatusUseCase: UserContinuousGeolocationStatusUseCase
) : TimeFrameCreationUseCase {

    companion object {

        /**
         * Null until initInstance runs; getInstance dereferences it with !!, so calling it first
         * throws a NullPointerException.
         */
        private var instance: TimeFrameCreationUseCaseImpl? = null

        fun initInstance(
            timeFrameForEditing: TimeFrameForEditing?,
            userContinuousGeolocationStatusUseCase: UserContinuousGeolocationStatusUseCase
        ): TimeFrameCreationUseCase {
            this.instance = TimeFrameCreationUseCaseImpl(timeFrameForEditing, userContinuousGeolocationStatusUseCase)
            return this.instance!!
        }

        fun getInstance(): TimeFrameCreationUseCase {
            return this.instance!!
        }
    }

    private val _daysOfWeek: MutableList<WeekDay>
    private var _timeSlot: TimeFrameTimeSlot
    private var group: TimeFrameSelectedGroup?
    private val areas: MutableList<TimeFrameSelectedArea>
    private var readOnly: Boolean
    private var geolocationActive: Boolean

    private val _daysOfWeekLiveData : MutableLiveData<List<WeekDay>>
    private val _timeSlotLiveData : MutableLiveData<TimeFrameTimeSlot>
    private val _groupLiveData : MutableLiveData<TimeFrameSelectedGroup?>
    private val _areasLiveData : MutableLiveData<List<TimeFrameSelectedArea>>
    private val _isGeolocationActive : MutableLiveData<Boolean>

    /**
     * A null timeFrameForEditing means a new frame: all seven days selected, the default slot, no
     * group, no areas, editable, and geolocation taken from the user's continuous geolocation
     * status.
     */
    init {
        if (timeFrameForEditing == null) {
            this._daysOfWeek = mutableListOf(
                WeekDay.MONDAY,
                WeekDay.TUESDAY,
                WeekDay.WEDNESDAY,
                WeekDay.THURSDAY,
                WeekDay.FRIDAY,
                WeekDay.SATURDAY,
                WeekDay.SUNDAY
            )
            this._timeSlot = TimeFrameTimeSlot.default()
            this.group = null
            this.areas = mutableListOf()
            this.readOnly = false
            this.geolocationActive = userContinuousGeolocationStatusUseCase.isActive()
        } else {
            // Lists are turned into new mutable lists before editing. Only the first time slot is
            // kept, so an empty timeSlots list throws IndexOutOfBoundsException.
            this._daysOfWeek = timeFrameForEditing.daysOfWeek.toMutableList()
            this._timeSlot = timeFrameForEditing.timeSlots[0]
            this.group = timeFrameForEditing.group
            this.areas = timeFrameForEditing.areas.toMutableList()
            this.readOnly = timeFrameForEditing.readOnly
            this.geolocationActive = timeFrameForEditing.isGeolocationActive
        }
        // Each LiveData starts from the same list objects as the fields, so an observed list is
        // the live backing list.
        _daysOfWeekLiveData = MutableLiveData(_daysOfWeek)
        _timeSlotLiveData = MutableLiveData(_timeSlot)
        _groupLiveData = MutableLiveData(this.group)
        _areasLiveData = MutableLiveData(this.areas)
        _isGeolocationActive = MutableLiveData(geolocationActive)
    }

    override fun getSelectedAreas(): List<TimeFrameSelectedArea> = this.areas

    override fun getSelectedAreasLiveData(): LiveData<List<TimeFrameSelectedArea>> = this._areasLiveData

    /**
     * Skips areas already present by equality. For example, areas [A] and input [A, B] gives [A,
     * B]. One post follows the whole batch.
     */
    override fun selectAreas(selectedAreas: List<TimeFrameSelectedArea>) {
        selectedAreas.forEach { area ->
            if(!this.areas.contains(area)) {
                this.areas.add(area)
            }
        }
        _areasLiveData.postValue(this.areas)
    }

    /**
     * Removes at most one matching occurrence per input area; absent areas are ignored.
     */
    override fun deselectAreas(deselectedAreas: List<TimeFrameSelectedArea>) {
        deselectedAreas.forEach { area ->
            if(this.areas.contains(area)) {
                this.areas.remove(area)
            }
        }
        _areasLiveData.postValue(this.areas)
    }

    override fun deselectAllAreas() {
        clearAreas()
    }

    override fun deselectAllGroups() {
        deselectGroup()
    }

    private fun clearAreas() {
        areas.clear()
        _areasLiveData.postValue(this.areas)
    }

    override fun getSelectedGroup(): TimeFrameSelectedGroup? = this.group

    override fun getSelectedGroupLiveData(): LiveData<TimeFrameSelectedGroup?> = this._groupLiveData

    /**
     * Choosing a group always empties the area selection, so areas picked earlier do not carry
     * over to another group.
     */
    override fun selectGroup(group: TimeFrameSelectedGroup) {
        this.group = group
        this._groupLiveData.postValue(group)
        clearAreas()
    }

    override fun deselectGroup() {
        this.group = null
        this._groupLiveData.postValue(null)
        clearAreas()
    }

    override fun getDaysOfWeek(): List<WeekDay> = this._daysOfWeek

    override fun getDaysOfWeekLiveData(): LiveData<List<WeekDay>> = this._daysOfWeekLiveData

    /**
     * Adds only missing days and posts only on change. New days go at the end, so removing TUESDAY
     * then adding it back moves it after SUNDAY.
     */
    override fun addDayOfWeek(weekDay: WeekDay) {
        if(!this._daysOfWeek.contains(weekDay)) {
            this._daysOfWeek.add(weekDay)
            this._daysOfWeekLiveData.postValue(this._daysOfWeek)
        }
    }

    override fun removeDayOfWeek(weekDay: WeekDay) {
        if(this._daysOfWeek.contains(weekDay)) {
            this._daysOfWeek.remove(weekDay)
            this._daysOfWeekLiveData.postValue(this._daysOfWeek)
        }
    }

    override fun getTimeSlot(): TimeFrameTimeSlot = this._timeSlot

    override fun getTimeSlotLiveData(): LiveData<TimeFrameTimeSlot> = this._timeSlotLiveData

    override fun setTimeSlot(timeSlot: TimeFrameTimeSlot) {
        this._timeSlot = timeSlot
        this._timeSlotLiveData.postValue(timeSlot)
    }

    /**
     * Reads the current fields at call time and wraps the single slot in a one-element list.
     * readOnly is only set in init.
     */
    override fun getTimeFrame(): TimeFrameForEditing = TimeFrameForEditing(
        this.getDaysOfWeek(),
        listOf(this.getTimeSlot()),
        this.getSelectedGroup(),
        this.getSelectedAreas(),
        this.readOnly,
        this.geolocationActive
    )

    override fun getIsGeolocationActive(): LiveData<Boolean> = this._isGeolocationActive

    /**
     * postValue delivers to observers later on the main thread. getTimeFrame reads the field,
     * which is set right away.
     */
    override fun setGeolocationValue(checked: Boolean) {
        _isGeolocationActive.postValue(checked)
        geolocationActive = checked
    }
}
