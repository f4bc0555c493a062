/*
 * Deletes a time frame by handing its id straight to the repository's suspending delete, so the
 * caller must run it inside a coroutine.
 */
package ch.callador.core.engagement_management.timeframe.use_case.delete

import ch.callador.core.engagement_management.timeframe.repository.EngagementManagementTimeFrameRepository

class EngagementManagementTimeFrameDeleteUseCaseImpl(
    private val engagementManagementTimeFrameRepository: EngagementManagementTimeFrameRepository
) : EngagementManagementTimeFrameDeleteUseCase {

    override suspend fun delete(timeFrameId: String) {
        engagementManagementTimeFrameRepository.delete(timeFrameId)
    }
}
