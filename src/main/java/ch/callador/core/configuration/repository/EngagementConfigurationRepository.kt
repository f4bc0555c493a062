/*
 * Exposes engagement configuration flags as current Booleans, and three of them also as observable
 * LiveData.
 */
package ch.callador.core.configuration.repository

import androidx.lifecycle.LiveData

interface EngagementConfigurationRepository {
    fun isEngagementManagementEnabled(): Boolean
    fun isGroupsAndAreasEnabled(): Boolean
    fun isAreasInGroups(): Boolean
    fun isTimeFrameEnabled(): Boolean

    /**
     * Only these three flags can be observed; engagement management itself cannot.
     */
    fun isGroupsAndAreasEnabledLiveData(): LiveData<Boolean>
    fun isAreasInGroupsLiveData(): LiveData<Boolean>
    fun isTimeFrameEnabledLiveData(): LiveData<Boolean>
}
