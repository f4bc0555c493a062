/*
 * Request body that wraps a single refresh token string.
 */
package ch.callador.api.authentication.model

data class RefreshTokenBodyDto(
    val refreshToken: String
)
