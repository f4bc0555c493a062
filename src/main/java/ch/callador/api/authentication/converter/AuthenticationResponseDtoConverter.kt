/*
 * Copies the access and refresh tokens from an authentication response into a core
 * OauthAuthorization.
 */
package ch.callador.api.authentication.converter

import ch.callador.api.authentication.model.AuthenticationResponseDto
import ch.callador.core.authorization.model.OauthAuthorization

fun AuthenticationResponseDto.toOauthAuthorization(): OauthAuthorization {
    return OauthAuthorization(
        accessToken = accessToken,
        refreshToken = refreshToken
    )
}
