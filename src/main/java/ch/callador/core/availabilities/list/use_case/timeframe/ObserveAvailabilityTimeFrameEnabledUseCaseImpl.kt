/*
 * Passes the configuration repository's time-frame flag LiveData straight through, with no
 * transformation, so callers observe exactly the repository's values.
 */
package ch.callador.core.availabilities.list.use_case.timeframe

import androidx.lifecycle.LiveData

import ch.callador.core.configuration.repository.AvailabilityConfigurationRepository

class ObserveAvailabilityTimeFrameEnabledUseCaseImpl(
    private val availabilityConfigurationRepository: AvailabilityConfigurationRepository
) : ObserveAvailabilityTimeFrameEnabledUseCase {
    override fun isTimeFrameEnabledLiveData(): LiveData<Boolean> {
        return availabilityConfigurationRepository.isTimeFrameEnabledLiveData()
    }
}
