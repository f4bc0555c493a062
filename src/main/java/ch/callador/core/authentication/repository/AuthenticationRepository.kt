/*
 * Contract that turns an email and password into an OauthAuthorization, suspending while it works.
 */
package ch.callador.core.authentication.repository

import ch.callador.core.authorization.model.OauthAuthorization

interface AuthenticationRepository {
    suspend fun authenticate(email: String, password: String): OauthAuthorization
}
