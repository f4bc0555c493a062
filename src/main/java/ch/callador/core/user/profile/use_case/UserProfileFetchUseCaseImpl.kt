/*
 * Refreshes the user profile only when the user is authenticated, then starts continuous location
 * updates with the held Context; when unauthenticated it does nothing.
 */
package ch.callador.core.user.profile.use_case

import android.content.Context
import ch.callador.core.background_location.service.ContinuousCurrentLocationStart
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import ch.callador.core.user.profile.repository.UserProfileRepository

class UserProfileFetchUseCaseImpl(
    private val context: Context,
    private val isUserAuthenticatedRepository: IsUserAuthenticatedRepository,
    private val userProfileRepository: UserProfileRepository,
    private val continuousCurrentLocationStart: ContinuousCurrentLocationStart,
) : UserProfileFetchUseCase {

    override suspend fun fetch() {
        if (isUserAuthenticatedRepository.isAuthenticated()) {
            userProfileRepository.fetch()
            // Start follows fetch, so if fetch throws, location updates are not started and the
            // exception goes to the caller.
            continuousCurrentLocationStart.start(context)
        }
    }
}
