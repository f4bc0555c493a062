/*
 * Saves a time frame as a new record by handing the form data to the repository's create call.
 */
package ch.callador.core.engagement_management.timeframe.use_case.saving

import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.engagement_management.timeframe.repository.EngagementManagementTimeFrameRepository

class EngagementManagementTimeFrameCreateUseCase(
    private val engagementManagementTimeFrameRepository: EngagementManagementTimeFrameRepository
) : EngagementManagementTimeFrameSaveUseCase {

    /**
     * Needs no id, unlike the edit variant, because the repository's create takes only the form
     * data.
     */
    override suspend fun save(timeFrame: TimeFrameForEditing) {
        engagementManagementTimeFrameRepository.create(timeFrame)
    }
}
