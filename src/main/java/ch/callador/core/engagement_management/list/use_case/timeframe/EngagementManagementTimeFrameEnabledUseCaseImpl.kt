/*
 * Exposes the time-frame enabled flag from EngagementConfigurationRepository unchanged, as
 * LiveData for observers and as a direct Boolean read; both calls only delegate and hold no state.
 */
package ch.callador.core.engagement_management.list.use_case.timeframe

import androidx.lifecycle.LiveData
import ch.callador.core.configuration.repository.EngagementConfigurationRepository

internal class EngagementManagementTimeFrameEnabledUseCaseImpl(
    private val engagementConfigurationRepository: EngagementConfigurationRepository
) : EngagementManagementTimeFrameEnabledUseCase {

    override fun isTimeFrameEnabledLiveData(): LiveData<Boolean> =
        engagementConfigurationRepository.isTimeFrameEnabledLiveData()

    override fun isTimeFrameEnabled(): Boolean = engagementConfigurationRepository.isTimeFrameEnabled()
}
