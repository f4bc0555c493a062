/*
 * Saves an edited time frame as a new record by passing it to the repository's create call,
 * without any existing id.
 */
package ch.callador.core.availabilities.timeframe.use_case.saving

import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.repository.TimeFrameRepository

class EngagementManagementTimeFrameCreateUseCase(private val timeFrameRepository: TimeFrameRepository) : EngagementManagementTimeFrameSaveUseCase {

    override suspend fun save(timeFrame: TimeFrameForEditing){
        timeFrameRepository.create(timeFrame)
    }

}
