/*
 * API-side engagement settings, where either nested section may be absent.
 */
package ch.callador.api.configuration.model

data class ConfigurationEngagementManagementDto(

    val enabled: Boolean,
    val groupsAndAreas: ConfigurationEngagementManagementGroupsAndAreasDto?,
    val timeframe: ConfigurationEngagementManagementTimeFrameDto?

)
