/*
 * API shape for navigation: a flat list of primary items plus secondary items grouped in nested
 * lists.
 */
package ch.callador.api.configuration.model

data class ConfigurationAppNavigationDto(
    val primary: List<ConfigurationAppNavigationItemDto>,
    val secondary: List<List<ConfigurationAppNavigationItemDto>>
)
