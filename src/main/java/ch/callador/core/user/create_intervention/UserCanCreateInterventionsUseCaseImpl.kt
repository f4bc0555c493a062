/*
 * Answers the intervention-creation question by passing it straight through to the user profile
 * repository.
 */
package ch.callador.core.user.create_intervention

import ch.callador.core.user.profile.repository.UserProfileRepository

class UserCanCreateInterventionsUseCaseImpl(private val userProfileRepository: UserProfileRepository): UserCanCreateInterventionsUseCase {

    /**
     * Nothing is cached here, so each call asks the repository again.
     */
    override fun userCanCreateIntervention() = userProfileRepository.canCreateInterventions()

}
