/*
 * Maps picket on and off onto the repository's setIsPicket with true or false, and passes the
 * repository's picket LiveData through unchanged.
 */
package ch.callador.core.user.picket.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.user.profile.repository.UserProfileRepository

class UserProfilePicketUseCaseImpl(
    private val userProfileRepository: UserProfileRepository
    ): UserProfilePicketUseCase {
    override fun isPicketLiveData(): LiveData<Boolean> = userProfileRepository.isPicketLiveData()

    /**
     * The expression body gives this the same return type as setIsPicket.
     */
    override suspend fun turnOnPicket() = userProfileRepository.setIsPicket(true)

    override suspend fun turnOffPicket() = userProfileRepository.setIsPicket(false)

}
