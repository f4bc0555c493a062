/*
 * Declares the data operations for time frames: loading them all, exposing the loaded list wrapped
 * in StateData through LiveData, reporting once or as LiveData whether another time frame may be
 * created, and creating, updating or deleting one by id.
 */
package ch.callador.core.engagement_management.timeframe.repository

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.timeframe.model.TimeFrame
import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.generic.live_data.StateData

interface EngagementManagementTimeFrameRepository {

    suspend fun getAll()

    fun timeFramesStateLiveData(): LiveData<StateData<List<TimeFrame>>>

    fun canCreateNewTimeFrame(): Boolean

    fun canCreateNewTimeFrameLiveData(): LiveData<Boolean>

    suspend fun create(timeFrame: TimeFrameForEditing)

    suspend fun update(timeFrameId: String, timeFrame: TimeFrameForEditing)

    suspend fun delete(timeFrameId: String)

}
