/*
 * Body that carries the refresh token used to ask for new tokens.
 */
package ch.callador.api.user.authentication.model

data class RefreshTokenBodyDto(
    val refreshToken: String
)
