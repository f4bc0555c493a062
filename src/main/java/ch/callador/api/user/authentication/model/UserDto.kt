/*
 * Login credentials, email and password, nested inside the authentication body.
 */
package ch.callador.api.user.authentication.model

data class UserDto(
    val email: String,
    val password: String
)
