/*
 * Exposes whether areas are grouped, as a direct value or as observable LiveData.
 */
package ch.callador.core.engagement_management.detail.use_case

import androidx.lifecycle.LiveData

interface EngagementManagementAreasInGroupsUseCase {

    fun isAreasInGroups(): Boolean

    fun isAreasInGroupsLiveData(): LiveData<Boolean>
}
