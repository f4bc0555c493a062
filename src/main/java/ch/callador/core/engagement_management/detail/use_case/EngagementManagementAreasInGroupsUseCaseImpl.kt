/*
 * Answers the areas-in-groups question by passing both the direct read and the LiveData straight
 * to the engagement configuration repository, with no logic or caching of its own.
 */
package ch.callador.core.engagement_management.detail.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.configuration.repository.EngagementConfigurationRepository

class EngagementManagementAreasInGroupsUseCaseImpl(
    private val engagementConfigurationRepository: EngagementConfigurationRepository
) : EngagementManagementAreasInGroupsUseCase {

    override fun isAreasInGroups(): Boolean = engagementConfigurationRepository.isAreasInGroups()

    override fun isAreasInGroupsLiveData(): LiveData<Boolean> {
        return engagementConfigurationRepository.isAreasInGroupsLiveData()
    }

}
