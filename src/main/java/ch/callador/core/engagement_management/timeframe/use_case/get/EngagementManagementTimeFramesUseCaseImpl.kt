/*
 * Passes both time-frame operations straight to the repository and adds no logic of its own.
 */
package ch.callador.core.engagement_management.timeframe.use_case.get

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.timeframe.model.TimeFrame
import ch.callador.core.engagement_management.timeframe.repository.EngagementManagementTimeFrameRepository
import ch.callador.core.generic.live_data.StateData

class EngagementManagementTimeFramesUseCaseImpl(
    private val timeFrameRepository: EngagementManagementTimeFrameRepository
) : EngagementManagementTimeFramesUseCase {

    /**
     * Returns whatever LiveData the repository returns, so this class keeps no state itself.
     */
    override fun timeFramesStateLiveData(): LiveData<StateData<List<TimeFrame>>> {
        return timeFrameRepository.timeFramesStateLiveData()
    }

    /**
     * Returns nothing itself, so callers read the outcome through timeFramesStateLiveData rather
     * than from this call.
     */
    override suspend fun getAll() {
        timeFrameRepository.getAll()
    }

}
