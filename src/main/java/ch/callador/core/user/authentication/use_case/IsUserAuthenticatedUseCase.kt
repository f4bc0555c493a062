/*
 * Exposes authentication state both as a one-off check and as observable LiveData.
 */
package ch.callador.core.user.authentication.use_case

import androidx.lifecycle.LiveData

interface IsUserAuthenticatedUseCase {
    fun isAuthenticated(): Boolean
    fun isAuthenticatedLiveData(): LiveData<Boolean>
}
