/*
 * Turns availability off by passing false to the user profile repository, mirroring the activate
 * use case, which passes true.
 */
package ch.callador.core.user.availability.use_case

import ch.callador.core.user.profile.repository.UserProfileRepository

class UserProfileDeactivateAvailabilityUseCaseImpl(
        private val userProfileRepository: UserProfileRepository
) : UserProfileDeactivateAvailabilityUseCase {

    override suspend fun deactivateAvailability() {
        userProfileRepository.setAvailability(false)
    }
}
