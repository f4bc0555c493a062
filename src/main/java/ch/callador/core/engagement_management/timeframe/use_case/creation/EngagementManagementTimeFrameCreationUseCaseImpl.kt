/*
 * Keeps the editable draft of a single time frame in memory as one shared instance, seeded either
 * empty or from an existing time frame. Each part lives in a plain field mirrored by a
 * MutableLiveData that wraps the same object. Every change updates the field first, then posts the
 * value for observers. Choosing or clearing a group also empties the area list, and getTimeFrame
 * assembles the current fields into a TimeFrameForEditing.
 */
package ch.callador.core.engagement_management.timeframe.use_case.creation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.core.engagement_management.timeframe.enums.WeekDay
import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.engagement_management.timeframe.model.TimeFrameSelectedArea
import ch.callador.core.engagement_management.timeframe.model.TimeFrameSelectedGroup
import ch.callador.core.engagement_management.timeframe.model.TimeFrameTimeSlot

class EngagementManagementTimeFrameCreationUseCaseImpl private constructor(
    timeFrameForEditing: TimeFrameForEditing?
) : EngagementManagementTimeFrameCreationUseCase {

    companion object {
        /**
         * Replaced on every initInstance call; calling getInstance before any initInstance throws
         * a NullPointerException through the !! operator.
         */
        private var instance: EngagementManagementTimeFrameCreationUseCaseImpl? = null

        /**
         * Starts a fresh draft and discards the previous one, so every later getInstance call
         * shares the draft made here.
         */
        fun initInstance(timeFrameForEditing: TimeFrameForEditing?): EngagementManagementTimeFrameCreationUseCase {
            instance = EngagementManagementTimeFrameCreationUseCaseImpl(timeFrameForEditing)
            return instance!!
        }

        fun getInstance(): EngagementManagementTimeFrameCreationUseCase {
            return instance!!
        }
    }

    private val daysOfWeek: MutableList<WeekDay>
    private var timeSlot: TimeFrameTimeSlot
    private var group: TimeFrameSelectedGroup?
    private val areas: MutableList<TimeFrameSelectedArea>

    init {
        if (timeFrameForEditing == null) {
            daysOfWeek = mutableListOf()
            timeSlot = TimeFrameTimeSlot.default()
            group = null
            areas = mutableListOf()
        } else {
            daysOfWeek = timeFrameForEditing.daysOfWeek.toMutableList()
            // Only the first time slot is kept and any further slots are dropped from the draft;
            // an empty timeSlots list throws here.
            timeSlot = timeFrameForEditing.timeSlots[0]
            group = timeFrameForEditing.group
            areas = timeFrameForEditing.areas.toMutableList()
        }
    }

    /**
     * These must stay below the init block, since their initializers read the fields it assigns.
     * Each wraps the same list or object as its field, not a copy.
     */
    private val _daysOfWeekLiveData: MutableLiveData<List<WeekDay>> = MutableLiveData(daysOfWeek)
    private val _timeSlotLiveData: MutableLiveData<TimeFrameTimeSlot> = MutableLiveData(timeSlot)
    private val _groupLiveData: MutableLiveData<TimeFrameSelectedGroup?> = MutableLiveData(group)
    private val _areasLiveData: MutableLiveData<List<TimeFrameSelectedArea>> =
        MutableLiveData(areas)

    override fun getSelectedAreas(): List<TimeFrameSelectedArea> {
        return areas
    }

    override fun getSelectedAreasLiveData(): LiveData<List<TimeFrameSelectedArea>> {
        return _areasLiveData
    }

    override fun selectArea(area: TimeFrameSelectedArea) {
        if (!areas.contains(area)) {
            areas.add(area)
            // Posts the same list object that was just mutated; postValue delivers to observers on
            // the main thread later, while getSelectedAreas sees the change at once.
            _areasLiveData.postValue(areas)
        }
    }

    override fun deselectArea(area: TimeFrameSelectedArea) {
        if (areas.contains(area)) {
            areas.remove(area)
            _areasLiveData.postValue(areas)
        }
    }

    override fun deselectAllAreas() {
        clearAreas()
    }

    private fun clearAreas() {
        areas.clear()
        _areasLiveData.postValue(areas)
    }

    override fun getSelectedGroup(): TimeFrameSelectedGroup? {
        return group
    }

    override fun getSelectedGroupLiveData(): LiveData<TimeFrameSelectedGroup?> {
        return _groupLiveData
    }

    /**
     * Always empties the areas, even when the same group is chosen again: with areas [A, B],
     * selectGroup(G) leaves [] and posts it.
     */
    override fun selectGroup(group: TimeFrameSelectedGroup) {
        this.group = group
        _groupLiveData.postValue(group)
        clearAreas()
    }

    override fun deselectGroup() {
        group = null
        _groupLiveData.postValue(null)
        clearAreas()
    }

    override fun getDaysOfWeek(): List<WeekDay> {
        return daysOfWeek
    }

    override fun getDaysOfWeekLiveData(): LiveData<List<WeekDay>> {
        return _daysOfWeekLiveData
    }

    /**
     * The contains check stops a weekday already in the list from being added a second time.
     */
    override fun addDayOfWeek(weekDay: WeekDay) {
        if (!daysOfWeek.contains(weekDay)) {
            daysOfWeek.add(weekDay)
            _daysOfWeekLiveData.postValue(daysOfWeek)
        }
    }

    override fun removeDayOfWeek(weekDay: WeekDay) {
        if (daysOfWeek.contains(weekDay)) {
            daysOfWeek.remove(weekDay)
            _daysOfWeekLiveData.postValue(daysOfWeek)
        }
    }

    override fun getTimeSlot(): TimeFrameTimeSlot {
        return timeSlot
    }

    override fun getTimeSlotLiveData(): LiveData<TimeFrameTimeSlot> {
        return _timeSlotLiveData
    }

    override fun setTimeSlot(timeSlot: TimeFrameTimeSlot) {
        this.timeSlot = timeSlot
        _timeSlotLiveData.postValue(timeSlot)
    }

    /**
     * Passes the draft's own lists, not copies, and wraps the single slot in a one-element list,
     * matching how init reads only timeSlots[0].
     */
    override fun getTimeFrame(): TimeFrameForEditing {
        return TimeFrameForEditing(
            daysOfWeek = getDaysOfWeek(),
            timeSlots = listOf(getTimeSlot()),
            group = getSelectedGroup(),
            areas = getSelectedAreas()
        )
    }

}
