package ch.callador.core.availabilities.timeframe.repository

import androidx.lifecycle.LiveData
import ch.callador.core.availabilities.timeframe.model.TimeFrame
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.generic.live_data.StateData

/**
 * Repository managing time frames
 */
interface TimeFrameRepository {

    /**
     * Retrieve all time frames
     */
    suspend fun getAll()

    /**
     * Create new time frame
     * @param timeFrame for edition
     */
    suspend fun create(timeFrame: TimeFrameForEditing)

    /**
     * Update time frame
     * @param timeFrameId to update
     * @param timeFrame for edition
     */
    suspend fun update(timeFrameId: String, timeFrame: TimeFrameForEditing)

    /**
     * Delete a time frame
     * @param timeFrameId to delete
     */
    suspend fun delete(timeFrameId: String)

    /**
     * Fetch the time frames state
     * @return LiveData<StateData<List<TimeFrame>>>
     */
    fun timeFramesStateLiveData(): LiveData<StateData<List<TimeFrame>>>
}
