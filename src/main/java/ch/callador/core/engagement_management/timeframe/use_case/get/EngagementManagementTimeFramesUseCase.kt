/*
 * Declares how callers read time frames: a LiveData of StateData-wrapped lists, plus a suspending
 * getAll.
 */
package ch.callador.core.engagement_management.timeframe.use_case.get

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.timeframe.model.TimeFrame
import ch.callador.core.generic.live_data.StateData

interface EngagementManagementTimeFramesUseCase {

    fun timeFramesStateLiveData() : LiveData<StateData<List<TimeFrame>>>

    suspend fun getAll()
}
