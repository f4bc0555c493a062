/*
 * Maps engagement management onto the profile repository's availability. Turning it on or off
 * writes true or false, and the live state is the repository's availability LiveData.
 */
package ch.callador.core.user.engagement_management.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.user.profile.repository.UserProfileRepository

class UserProfileEngagementManagementUseCaseImpl(
    private val userProfileRepository: UserProfileRepository
) :
    UserProfileEngagementManagementUseCase {
    /**
     * Returns the repository's own LiveData, cast so its values are typed as nullable.
     */
    override fun isEngagementManagementActiveLiveData(): LiveData<Boolean?> = userProfileRepository.isAvailabilityActiveLiveData() as LiveData<Boolean?>

    override suspend fun turnOnEngagementManagement() {
        userProfileRepository.setAvailability(true)
    }

    override suspend fun turnOffEngagementManagement(){
        userProfileRepository.setAvailability(false)
    }
}
