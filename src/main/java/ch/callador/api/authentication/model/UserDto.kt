/*
 * Holds the email and password credentials nested in an authentication request body.
 */
package ch.callador.api.authentication.model

data class UserDto(
    val email: String,
    val password: String,
)
