/*
 * API-side groups-and-areas flags, mapped into the core groups-and-areas model.
 */
package ch.callador.api.configuration.model

data class ConfigurationEngagementManagementGroupsAndAreasDto(

    val enabled: Boolean,
    val areasInGroups: Boolean

)
