/*
 * Supplies navigation items as a flat list of primary items and a secondary list of grouped lists.
 */
package ch.callador.core.configuration.repository

import ch.callador.core.configuration.model.AppNavigationItemConfiguration

interface AppNavigationConfigurationRepository {

    fun getPrimaryItems(): List<AppNavigationItemConfiguration>

    fun getSecondaryItems(): List<List<AppNavigationItemConfiguration>>
}
