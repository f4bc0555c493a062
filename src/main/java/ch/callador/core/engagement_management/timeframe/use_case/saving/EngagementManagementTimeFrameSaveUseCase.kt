/*
 * Lets callers save form data without knowing whether it creates or updates a time frame.
 */
package ch.callador.core.engagement_management.timeframe.use_case.saving

import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing

interface EngagementManagementTimeFrameSaveUseCase {
    suspend fun save(timeFrame: TimeFrameForEditing)
}
