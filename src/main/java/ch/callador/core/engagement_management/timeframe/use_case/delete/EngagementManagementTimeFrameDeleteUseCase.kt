/*
 * Deletes a time frame identified by its id, as a suspending call.
 */
package ch.callador.core.engagement_management.timeframe.use_case.delete

interface EngagementManagementTimeFrameDeleteUseCase {

    suspend fun delete(timeFrameId: String)
}
