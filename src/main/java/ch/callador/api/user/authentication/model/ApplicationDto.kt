/*
 * Identifies the app to the server by its id and build number.
 */
package ch.callador.api.user.authentication.model

data class ApplicationDto(
    val id: String,
    val buildNumber: String
)
