/*
 * Turns availability on by passing true to the user profile repository; the deactivate use case
 * passes false instead.
 */
package ch.callador.core.user.availability.use_case

import ch.callador.core.user.profile.repository.UserProfileRepository

class UserProfileActivateAvailabilityUseCaseImpl(
        private val userProfileRepository: UserProfileRepository
) : UserProfileActivateAvailabilityUseCase {

    override suspend fun activateAvailability() {
        userProfileRepository.setAvailability(true)
    }
}
