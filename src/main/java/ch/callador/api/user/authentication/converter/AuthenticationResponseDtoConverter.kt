/*
 * Copies the access and refresh tokens from an authentication response into an OauthAuthorization
 * unchanged, with no checks.
 */
package ch.callador.api.user.authentication.converter

import ch.callador.api.user.authentication.model.AuthenticationResponseDto
import ch.callador.core.user.authorization.model.OauthAuthorization

fun AuthenticationResponseDto.toOauthAuthorization(): OauthAuthorization {
  return OauthAuthorization(
    accessToken = accessToken,
    refreshToken = refreshToken
  )
}
