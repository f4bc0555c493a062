/*
 * Forwards both calls to TimeFrameRepository, so observers see the repository's own LiveData and
 * anything getAll loads appears there.
 */
package ch.callador.core.availabilities.timeframe.use_case.get

import androidx.lifecycle.LiveData
import ch.callador.core.availabilities.timeframe.model.TimeFrame
import ch.callador.core.availabilities.timeframe.repository.TimeFrameRepository
import ch.callador.core.generic.live_data.StateData

class EngagementManagementTimeFramesUseCaseImpl(private val timeFrameRepository: TimeFrameRepository) :
    EngagementManagementTimeFramesUseCase {

    override fun timeFramesStateLiveData(): LiveData<StateData<List<TimeFrame>>> {
        return timeFrameRepository.timeFramesStateLiveData()
    }

    /**
     * Suspends for as long as the repository call runs.
     */
    override suspend fun getAll() {
        timeFrameRepository.getAll()
    }

}
