/*
 * Stores the basic email and password credentials and the OAuth authorization. Readers get
 * nullable getters, a stored flag with its LiveData, and a clear operation.
 */
package ch.callador.core.user.authorization.repository

import androidx.lifecycle.LiveData
import ch.callador.core.user.authorization.model.BasicAuthorization
import ch.callador.core.user.authorization.model.OauthAuthorization

interface AuthorizationRepository {
    fun getBasicAuthorization(): BasicAuthorization?
    fun getEmail(): String?
    fun getOauthAuthorization(): OauthAuthorization?
    fun getPassword(): String?
    fun isAuthorizationStored(): Boolean
    fun isAuthorizationStoredLiveData(): LiveData<Boolean>

    fun saveBasicAuthorization(email: String, password: String)
    fun saveOauthAuthorization(oauthAuthorization: OauthAuthorization)
    fun clear()
}
