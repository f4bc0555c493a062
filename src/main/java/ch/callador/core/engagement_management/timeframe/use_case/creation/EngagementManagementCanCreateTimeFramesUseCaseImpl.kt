/*
 * Answers whether a new time frame may be created by handing both the one-off check and the
 * LiveData straight to the time frame repository, adding no logic of its own.
 */
package ch.callador.core.engagement_management.timeframe.use_case.creation

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.timeframe.repository.EngagementManagementTimeFrameRepository

class EngagementManagementCanCreateTimeFramesUseCaseImpl(
    private val timeFrameRepository: EngagementManagementTimeFrameRepository,
) : EngagementManagementCanCreateTimeFramesUseCase {

    override fun canCreateNewTimeFrame(): Boolean {
        return timeFrameRepository.canCreateNewTimeFrame()
    }

    override fun canCreateNewTimeFrameLivedata(): LiveData<Boolean> {
        return timeFrameRepository.canCreateNewTimeFrameLiveData()
    }
}
