/*
 * Reports whether a user is authenticated by checking whether AuthorizationRepository holds stored
 * authorization, either as a one-off check or as observable state.
 */
package ch.callador.lib_storage.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import ch.callador.core.user.authorization.repository.AuthorizationRepository

class IsUserAuthenticatedRepositoryStorage(private val authorizationRepository: AuthorizationRepository): IsUserAuthenticatedRepository {

    override fun isAuthenticated(): Boolean = authorizationRepository.isAuthorizationStored()

    /**
     * Repeated equal values are dropped, so observers are notified only when the stored flag
     * changes.
     */
    override fun isAuthenticatedLiveData(): LiveData<Boolean> = authorizationRepository.isAuthorizationStoredLiveData().distinctUntilChanged()
}
