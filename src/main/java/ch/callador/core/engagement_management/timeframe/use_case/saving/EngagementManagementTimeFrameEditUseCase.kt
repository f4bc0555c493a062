/*
 * Saves changes to an existing time frame by passing the id fixed at construction, with the form
 * data, to the repository's update.
 */
package ch.callador.core.engagement_management.timeframe.use_case.saving

import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.engagement_management.timeframe.repository.EngagementManagementTimeFrameRepository

class EngagementManagementTimeFrameEditUseCase(
    private val timeFrameId: String,
    private val engagementManagementTimeFrameRepository: EngagementManagementTimeFrameRepository
) : EngagementManagementTimeFrameSaveUseCase {

    override suspend fun save(timeFrame: TimeFrameForEditing) {
        engagementManagementTimeFrameRepository.update(timeFrameId, timeFrame)
    }

}
