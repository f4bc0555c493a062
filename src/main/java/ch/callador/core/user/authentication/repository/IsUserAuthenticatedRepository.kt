/*
 * Reports authentication state both as a snapshot and as observable LiveData.
 */
package ch.callador.core.user.authentication.repository

import androidx.lifecycle.LiveData

interface IsUserAuthenticatedRepository {

    fun isAuthenticated(): Boolean

    fun isAuthenticatedLiveData(): LiveData<Boolean>
}
