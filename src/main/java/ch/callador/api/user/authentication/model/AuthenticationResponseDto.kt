/*
 * Token pair returned after login: an access token and a refresh token.
 */
package ch.callador.api.user.authentication.model

data class AuthenticationResponseDto(
    val accessToken: String,
    val refreshToken: String
)
