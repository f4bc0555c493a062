/*
 * Saves changes to one existing time frame, whose id is fixed when the object is built.
 */
package ch.callador.core.availabilities.timeframe.use_case.saving

import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.repository.TimeFrameRepository

class EngagementManagementTimeFrameEditUseCase(private val timeFrameId: String, private val timeFrameRepository: TimeFrameRepository) : EngagementManagementTimeFrameSaveUseCase {

    /**
     * Each call updates that same record with the given values.
     */
    override suspend fun save(timeFrame: TimeFrameForEditing){
        timeFrameRepository.update(timeFrameId = timeFrameId, timeFrame = timeFrame)
    }

}
