/*
 * Passes the groups-and-areas enabled flag straight through from
 * EngagementConfigurationRepository, both as observable LiveData and as a one-off synchronous
 * read, with no caching or transformation here.
 */
package ch.callador.core.engagement_management.list.use_case.groups

import androidx.lifecycle.LiveData
import ch.callador.core.configuration.repository.EngagementConfigurationRepository

internal class EngagementManagementGroupsAndAreasEnabledUseCaseImpl(
    private val engagementConfigurationRepository: EngagementConfigurationRepository
) : EngagementManagementGroupsAndAreasEnabledUseCase {

    override fun isGroupsAndAreasEnabledLiveData(): LiveData<Boolean> =
        engagementConfigurationRepository.isGroupsAndAreasEnabledLiveData()

    override fun isGroupsAndAreasEnabled(): Boolean =
        engagementConfigurationRepository.isGroupsAndAreasEnabled()
}
