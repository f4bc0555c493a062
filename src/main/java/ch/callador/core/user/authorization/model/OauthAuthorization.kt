/*
 * Access and refresh token strings kept together as one value.
 */
package ch.callador.core.user.authorization.model

data class OauthAuthorization(
    val accessToken: String,
    val refreshToken: String
)
