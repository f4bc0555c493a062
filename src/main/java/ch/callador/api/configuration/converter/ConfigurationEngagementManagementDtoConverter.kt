/*
 * Converts an optional engagement management DTO into the core EngagementConfiguration, defaulting
 * every absent flag to false.
 */
package ch.callador.api.configuration.converter

import ch.callador.api.configuration.model.ConfigurationEngagementManagementDto
import ch.callador.core.configuration.model.ConfigurationEngagementManagementGroupsAndAreas
import ch.callador.core.configuration.model.ConfigurationEngagementManagementTimeFrame
import ch.callador.core.configuration.model.EngagementConfiguration

/**
 * A null receiver or null nested DTO still yields complete nested objects; e.g. a null timeframe
 * gives a TimeFrame with enabled = false.
 */
fun ConfigurationEngagementManagementDto?.toEngagementConfiguration() = EngagementConfiguration(
        enabled = this?.enabled ?: false,
        groupsAndAreas = ConfigurationEngagementManagementGroupsAndAreas(enabled = this?.groupsAndAreas?.enabled
                ?: false,
                areasInGroups = this?.groupsAndAreas?.areasInGroups ?: false),
        timeframe = ConfigurationEngagementManagementTimeFrame(enabled = this?.timeframe?.enabled ?: false)
)
