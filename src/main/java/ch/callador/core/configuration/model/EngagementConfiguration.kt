/*
 * Combines the top-level engagement flag with the groups-and-areas and time frame settings.
 */
package ch.callador.core.configuration.model

data class EngagementConfiguration(
    val enabled: Boolean,
    val groupsAndAreas: ConfigurationEngagementManagementGroupsAndAreas,
    val timeframe: ConfigurationEngagementManagementTimeFrame
)
