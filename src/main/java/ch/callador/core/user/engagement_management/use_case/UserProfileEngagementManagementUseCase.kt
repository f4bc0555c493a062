/*
 * Switches engagement management on or off and exposes its state, which may be null.
 */
package ch.callador.core.user.engagement_management.use_case

import androidx.lifecycle.LiveData

interface UserProfileEngagementManagementUseCase {
    suspend fun turnOnEngagementManagement()

    suspend fun turnOffEngagementManagement()

    fun isEngagementManagementActiveLiveData(): LiveData<Boolean?>
}
