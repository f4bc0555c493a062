/*
 * Returns the user profile repository's availability LiveData unchanged, so observers see exactly
 * the updates that the repository publishes.
 */
package ch.callador.core.user.availability.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.user.profile.repository.UserProfileRepository

class UserProfileIsAvailabilityActiveUseCaseImpl(
        private val userProfileRepository: UserProfileRepository
) : UserProfileIsAvailabilityActiveUseCase {

    override fun isActiveLiveData(): LiveData<Boolean> =
            userProfileRepository.isAvailabilityActiveLiveData()
}
