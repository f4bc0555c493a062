/*
 * Maps escalation on and off onto one repository setter with a fixed argument, and passes the
 * repository's escalation LiveData through unchanged.
 */
package ch.callador.core.user.escalation.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.user.profile.repository.UserProfileRepository

class UserProfileEscalationUseCaseImpl(
    private val userProfileRepository: UserProfileRepository
    ): UserProfileEscalationUseCase {
    override fun isEscalationActiveLiveData(): LiveData<Boolean> =
        userProfileRepository.isEscalationActiveLiveData()

    /**
     * The expression body gives this the same return type as setEscalation.
     */
    override suspend fun turnOnEscalation() = userProfileRepository.setEscalation(true)

    override suspend fun turnOffEscalation() = userProfileRepository.setEscalation(false)

}
