/*
 * Converts the API navigation DTO into the core AppNavigationConfiguration. Primary items become a
 * flat list and secondary items a list of groups, and each item copies its type and
 * hideWhenNotLoggedIn flag unchanged. Order and nesting are kept, and empty lists give empty
 * lists. Only the top-level function is public, and it calls the private helpers in turn.
 */
package ch.callador.api.configuration.converter

import ch.callador.api.configuration.model.ConfigurationAppNavigationDto
import ch.callador.api.configuration.model.ConfigurationAppNavigationItemDto
import ch.callador.core.configuration.model.AppNavigationConfiguration
import ch.callador.core.configuration.model.AppNavigationItemConfiguration

fun ConfigurationAppNavigationDto.toAppNavigationConfiguration(): AppNavigationConfiguration {
    return AppNavigationConfiguration(
        primaryItems = primary.toAppNavigationItemsConfiguration(),
        secondaryItems = secondary.toAppNavigationItemsOfItemsConfiguration()
    )
}

/**
 * Each inner group goes through the flat-list helper, so the outer grouping and its order are
 * kept, and an empty group stays empty.
 */
private fun List<List<ConfigurationAppNavigationItemDto>>.toAppNavigationItemsOfItemsConfiguration(): List<List<AppNavigationItemConfiguration>> {
    return map { moreAppNavigationItemsDto ->
        moreAppNavigationItemsDto.toAppNavigationItemsConfiguration()
    }
}

private fun List<ConfigurationAppNavigationItemDto>.toAppNavigationItemsConfiguration(): List<AppNavigationItemConfiguration> {
    return map { appNavigationItemDto ->
        appNavigationItemDto.toAppNavigationItemConfiguration()
    }
}

private fun ConfigurationAppNavigationItemDto.toAppNavigationItemConfiguration(): AppNavigationItemConfiguration {
    return AppNavigationItemConfiguration(
        type = type,
        hideWhenNotLoggedIn = hideWhenNotLoggedIn,
    )
}
