package ch.callador.core.configuration.repository

import ch.callador.core.configuration.model.AppNavigationItemConfiguration

interface AppNavigationConfigurationRepository {

    val primaryItems: List<AppNavigationItemConfiguration>

    /**
     * Secondary items are grouped: each inner list is one group.
     */
    val secondaryItems: List<List<AppNavigationItemConfiguration>>
}
