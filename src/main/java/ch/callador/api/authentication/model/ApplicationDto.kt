/*
 * Holds the application's id and version, as nested in an authentication request body.
 */
package ch.callador.api.authentication.model

data class ApplicationDto (
    val id: String,
    val version: String
)
