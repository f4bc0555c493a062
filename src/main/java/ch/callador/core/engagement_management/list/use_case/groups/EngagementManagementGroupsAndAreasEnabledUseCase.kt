package ch.callador.core.engagement_management.list.use_case.groups

import androidx.lifecycle.LiveData

/**
 * Exposes one flag two ways: as an observable LiveData and as an immediate read.
 */
interface EngagementManagementGroupsAndAreasEnabledUseCase {
    /**
     * Get the LiveData that emits the groups and areas enabled flag.
     *
     * @return The groups and areas enabled flag.
     */
    fun isGroupsAndAreasEnabledLiveData(): LiveData<Boolean>

    /**
     * Get the groups and areas enabled flag.
     *
     * @return The groups and areas enabled flag.
     */
    fun isGroupsAndAreasEnabled(): Boolean
}
