/*
 * Reports whether a new time frame may be created, both once and as observable LiveData.
 */
package ch.callador.core.engagement_management.timeframe.use_case.creation

import androidx.lifecycle.LiveData

interface EngagementManagementCanCreateTimeFramesUseCase {


    fun canCreateNewTimeFrame(): Boolean

    fun canCreateNewTimeFrameLivedata(): LiveData<Boolean>
}
