/*
 * Lets callers save a time frame without knowing whether it creates or updates.
 */
package ch.callador.core.availabilities.timeframe.use_case.saving

import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing

interface EngagementManagementTimeFrameSaveUseCase {
    suspend fun save(timeFrame: TimeFrameForEditing)
}
