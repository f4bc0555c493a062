/*
 * Exchanges an email and password for an OAuth authorization result.
 */
package ch.callador.core.user.authentication.repository

import ch.callador.core.user.authorization.model.OauthAuthorization

interface AuthenticationRepository {

    suspend fun authenticate(email: String, password: String): OauthAuthorization
}
