/*
 * Describes the draft of a time frame being built, made of one time slot, a list of weekdays, an
 * optional group and a list of selected areas. Each part has a getter for its current value, a
 * LiveData to observe it, and calls to change it, with areas and weekdays changed item by item.
 * getTimeFrame then packages the parts as a TimeFrameForEditing.
 */
package ch.callador.core.engagement_management.timeframe.use_case.creation

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.timeframe.enums.WeekDay
import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.engagement_management.timeframe.model.TimeFrameSelectedArea
import ch.callador.core.engagement_management.timeframe.model.TimeFrameSelectedGroup
import ch.callador.core.engagement_management.timeframe.model.TimeFrameTimeSlot

interface EngagementManagementTimeFrameCreationUseCase {

    fun getTimeSlot(): TimeFrameTimeSlot
    fun getTimeSlotLiveData(): LiveData<TimeFrameTimeSlot>

    fun setTimeSlot(timeSlot: TimeFrameTimeSlot)

    fun getSelectedAreas(): List<TimeFrameSelectedArea>

    fun getSelectedAreasLiveData(): LiveData<List<TimeFrameSelectedArea>>

    fun selectArea(area: TimeFrameSelectedArea)

    fun deselectArea(area: TimeFrameSelectedArea)

    fun deselectAllAreas()

    fun getSelectedGroup(): TimeFrameSelectedGroup?

    fun getSelectedGroupLiveData(): LiveData<TimeFrameSelectedGroup?>

    fun selectGroup(group: TimeFrameSelectedGroup)

    fun deselectGroup()

    fun getDaysOfWeek(): List<WeekDay>

    fun getDaysOfWeekLiveData(): LiveData<List<WeekDay>>

    fun addDayOfWeek(weekDay: WeekDay)

    fun removeDayOfWeek(weekDay: WeekDay)

    fun getTimeFrame(): TimeFrameForEditing

}
