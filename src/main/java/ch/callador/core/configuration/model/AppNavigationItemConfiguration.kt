/*
 * Describes one navigation entry by its type string and a logged-out visibility flag.
 */
package ch.callador.core.configuration.model

data class AppNavigationItemConfiguration(val type: String, val hideWhenNotLoggedIn: Boolean)
