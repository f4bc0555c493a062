package ch.callador.core.availabilities.timeframe.use_case.creation

import androidx.lifecycle.LiveData
import ch.callador.core.availabilities.timeframe.enums.WeekDay
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.model.TimeFrameSelectedArea
import ch.callador.core.availabilities.timeframe.model.TimeFrameSelectedGroup
import ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot

/**
 * UseCase building time frame for editing
 */
interface TimeFrameCreationUseCase {

    /**
     * Fetch currently selected areas
     * @return List<TimeFrameSelectedArea>
     */
    fun getSelectedAreas(): List<TimeFrameSelectedArea>

    /**
     * Fetch LiveData of selected areas
     * @return LiveData<List<TimeFrameSelectedArea>>
     */
    fun getSelectedAreasLiveData(): LiveData<List<TimeFrameSelectedArea>>
    /**
     * Add areas to the selection
     * @param selectedAreas to select
     */
    fun selectAreas(selectedAreas: List<TimeFrameSelectedArea>)

    /**
     * Remove areas from the selection
     * @param deselectedAreas to deselect
     */
    fun deselectAreas(deselectedAreas: List<TimeFrameSelectedArea>)

    /**
     * Empties the area selection and publishes the empty list. The selected group stays as it is,
     * unlike deselectAllGroups, which also clears the areas.
     */
    fun deselectAllAreas()

    /**
     * Clears the selected group and then, as any group change does, empties the area selection
     * too. Both the null group and the empty area list are published.
     */
    fun deselectAllGroups()

    /**
     * Fetch selected group
     * @return TimeFrameSelectedGroup
     */
    fun getSelectedGroup(): TimeFrameSelectedGroup?

    /**
     * Fetch LiveData selected group
     * @return LiveData<TimeFrameSelectedGroup>
     */
    fun getSelectedGroupLiveData(): LiveData<TimeFrameSelectedGroup?>

    /**
     * Select group
     * @param group to select
     */
    fun selectGroup(group: TimeFrameSelectedGroup)

    /**
     * Deselect the selected group
     */
    fun deselectGroup()

    /**
     * Fetch selected days of week
     * @return List<WeekDay>
     */
    fun getDaysOfWeek(): List<WeekDay>

    /**
     * Fetch LiveData selected days of week
     * @return LiveData<List<WeekDay>>
     */
    fun getDaysOfWeekLiveData(): LiveData<List<WeekDay>>

    /**
     * Add day of the week
     * @param weekDay to add
     */
    fun addDayOfWeek(weekDay: WeekDay)

    /**
     * Remove day of the week
     * @param weekDay to remove
     */
    fun removeDayOfWeek(weekDay: WeekDay)

    /**
     * Fetch time slot value
     * @return TimeFrameTimeSlot
     */
    fun getTimeSlot(): TimeFrameTimeSlot

    /**
     * Fetch LiveData time slot
     * @return LiveData<TimeFrameTimeSlot>
     */
    fun getTimeSlotLiveData(): LiveData<TimeFrameTimeSlot>

    /**
     * Set time slot value
     * @param timeSlot to set
     */
    fun setTimeSlot(timeSlot: TimeFrameTimeSlot)

    /**
     * Fetch time frame built
     * @return TimeFrameForEditing
     */
    fun getTimeFrame(): TimeFrameForEditing

    /**
     * Fetch LiveData geolocation status
     * @return LiveData<Boolean>
     */
    fun getIsGeolocationActive(): LiveData<Boolean>

    /**
     * Set geolocation value
     * @param checked to set
     */
    fun setGeolocationValue(checked: Boolean)
}
