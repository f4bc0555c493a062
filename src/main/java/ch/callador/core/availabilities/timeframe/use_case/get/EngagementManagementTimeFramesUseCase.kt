/*
 * Declares how callers load time frames and watch the result, each wrapped in StateData, as
 * LiveData.
 */
package ch.callador.core.availabilities.timeframe.use_case.get

import androidx.lifecycle.LiveData
import ch.callador.core.availabilities.timeframe.model.TimeFrame
import ch.callador.core.generic.live_data.StateData

interface EngagementManagementTimeFramesUseCase {
    fun timeFramesStateLiveData(): LiveData<StateData<List<TimeFrame>>>
    /**
     * Returns nothing, so any loaded result reaches callers only through the LiveData above.
     */
    suspend fun getAll()
}
