/*
 * Passes through the profile repository's LiveData for continuous geolocation being active, and
 * asks the repository again on every property read instead of caching it.
 */
package ch.callador.core.user.profile.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.user.profile.repository.UserProfileRepository

class UserContinuousGeolocationIsActiveUseCaseImpl(
    private val userProfileRepository: UserProfileRepository,
) : UserContinuousGeolocationIsActiveUseCase {

    override val isActiveLiveData: LiveData<Boolean>
        get() = userProfileRepository.isContinuousGeolocationActiveLiveData()
}
