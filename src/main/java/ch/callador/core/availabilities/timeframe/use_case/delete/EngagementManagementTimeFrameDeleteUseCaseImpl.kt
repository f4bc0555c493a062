package ch.callador.core.availabilities.timeframe.use_case.delete

import ch.callador.core.availabilities.timeframe.repository.TimeFrameRepository

/**
 * UseCase to delete a time frame from engagement management
 */
class EngagementManagementTimeFrameDeleteUseCaseImpl(
    private val timeFrameRepository: TimeFrameRepository
) : EngagementManagementTimeFrameDeleteUseCase {

    /**
     * Passes straight through to the repository, with no checks of its own.
     */
    override suspend fun delete(timeFrameId: String) {
        timeFrameRepository.delete(timeFrameId)
    }
}
