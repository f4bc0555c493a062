/*
 * Passes both authentication queries straight to the repository without adding logic, so the plain
 * value and the LiveData come from one source.
 */
package ch.callador.core.user.authentication.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository

class IsUserAuthenticatedUseCaseImpl(
        private val isUserAuthenticatedRepository: IsUserAuthenticatedRepository
) : IsUserAuthenticatedUseCase {

    override fun isAuthenticated(): Boolean = isUserAuthenticatedRepository.isAuthenticated()

    override fun isAuthenticatedLiveData(): LiveData<Boolean> = isUserAuthenticatedRepository.isAuthenticatedLiveData()
}
