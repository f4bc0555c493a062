/*
 * Declares storage for login credentials, either an email and password pair for basic
 * authorization or an OAuth authorization, plus a check for stored authorization.
 */
package ch.callador.core.authorization.repository

import ch.callador.core.authorization.model.BasicAuthorization
import ch.callador.core.authorization.model.OauthAuthorization

interface AuthorizationRepository {
  val email: String
  val password: String
  val basicAuthorization: BasicAuthorization?
  val oauthAuthorization: OauthAuthorization?

  fun saveBasicAuthorization(email: String, password: String)
  fun saveOauthAuthorization(oauthAuthorization: OauthAuthorization)
  fun isAuthorizationStored(): Boolean
}
