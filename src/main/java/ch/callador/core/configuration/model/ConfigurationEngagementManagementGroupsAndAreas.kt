/*
 * Holds two configuration flags for groups and areas: enabled and areasInGroups.
 */
package ch.callador.core.configuration.model

data class ConfigurationEngagementManagementGroupsAndAreas(
    val enabled: Boolean,
    val areasInGroups: Boolean
)
