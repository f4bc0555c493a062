/*
 * Holds the access token and refresh token pair of an authentication response.
 */
package ch.callador.api.authentication.model

data class AuthenticationResponseDto(
    val accessToken: String,
    val refreshToken: String
)
