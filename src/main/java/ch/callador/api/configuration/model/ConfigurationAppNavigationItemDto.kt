/*
 * One navigation entry: its type as a raw string, and whether it is hidden from users who are not
 * logged in.
 */
package ch.callador.api.configuration.model

data class ConfigurationAppNavigationItemDto(
    val type: String,
    val hideWhenNotLoggedIn: Boolean
)
