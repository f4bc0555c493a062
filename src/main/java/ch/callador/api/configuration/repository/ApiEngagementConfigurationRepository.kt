/*
 * Answers engagement feature questions from the engagement configuration held by a
 * ConfigurationRepository. It answers either as a one-off Boolean snapshot or as LiveData that
 * follows updates. The plain getters treat a missing configuration or section as false. The
 * LiveData variants map each emitted configuration to one flag through Transformations.map.
 * Instances come from the companion factory, because the constructor is private.
 */
package ch.callador.api.configuration.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import ch.callador.core.configuration.repository.ConfigurationRepository
import ch.callador.core.configuration.repository.EngagementConfigurationRepository

class ApiEngagementConfigurationRepository private constructor(
    private val configurationRepository: ConfigurationRepository
) : EngagementConfigurationRepository {

    /**
     * Calls getEngagementConfiguration on each invocation, and nothing is cached here.
     */
    override fun isEngagementManagementEnabled(): Boolean {
        return configurationRepository.getEngagementConfiguration()?.enabled ?: false
    }

    override fun isGroupsAndAreasEnabled(): Boolean {
        return configurationRepository.getEngagementConfiguration()?.groupsAndAreas?.enabled
                ?: false
    }

    override fun isAreasInGroups(): Boolean {
        return configurationRepository.getEngagementConfiguration()?.groupsAndAreas?.areasInGroups
                ?: false
    }

    override fun isTimeFrameEnabled(): Boolean {
        return configurationRepository.getEngagementConfiguration()?.timeframe?.enabled ?: false
    }

    /**
     * Unlike the getters, this reads groupsAndAreas without null checks, so the emitted
     * configuration's sections are non-null.
     */
    override fun isGroupsAndAreasEnabledLiveData(): LiveData<Boolean> {
        return Transformations.map(configurationRepository.engagementConfigurationLiveData()) {
            it.groupsAndAreas.enabled
        }
    }

    override fun isAreasInGroupsLiveData(): LiveData<Boolean> {
        return Transformations.map(configurationRepository.engagementConfigurationLiveData()) {
            it.groupsAndAreas.areasInGroups
        }
    }

    override fun isTimeFrameEnabledLiveData(): LiveData<Boolean> {
        return Transformations.map(configurationRepository.engagementConfigurationLiveData()) {
            it.timeframe.enabled
        }
    }

    companion object {
        /**
         * Returns the interface type, so callers depend only on EngagementConfigurationRepository.
         */
        fun instance(configurationRepository: ConfigurationRepository): EngagementConfigurationRepository {
            return ApiEngagementConfigurationRepository(configurationRepository = configurationRepository)
        }
    }
}
