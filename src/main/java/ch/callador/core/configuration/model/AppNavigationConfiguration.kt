/*
 * Holds the primary navigation items, plus the secondary items as separate nested lists.
 */
package ch.callador.core.configuration.model

data class AppNavigationConfiguration(val primaryItems: List<AppNavigationItemConfiguration>, val secondaryItems: List<List<AppNavigationItemConfiguration>>)
