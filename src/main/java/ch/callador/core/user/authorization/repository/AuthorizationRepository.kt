package ch.callador.core.user.authorization.repository

import androidx.lifecycle.LiveData
import ch.callador.core.user.authorization.model.BasicAuthorization
import ch.callador.core.user.authorization.model.OauthAuthorization

interface AuthorizationRepository {
    val basicAuthorization: BasicAuthorization?
    val email: String?
    val oauthAuthorization: OauthAuthorization?
    val password: String?
    val isAuthorizationStored: Boolean
    val isAuthorizationStoredLiveData: LiveData<Boolean>

    fun saveBasicAuthorization(email: String, password: String)
    fun saveOauthAuthorization(oauthAuthorization: OauthAuthorization)
}
