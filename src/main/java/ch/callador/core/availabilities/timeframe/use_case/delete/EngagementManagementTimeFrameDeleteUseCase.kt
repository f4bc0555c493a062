package ch.callador.core.availabilities.timeframe.use_case.delete

/**
 * UseCase to delete a time frame from engagement management
 */
interface EngagementManagementTimeFrameDeleteUseCase {

    /**
     * Delete a time frame
     */
    suspend fun delete(timeFrameId: String)
}
