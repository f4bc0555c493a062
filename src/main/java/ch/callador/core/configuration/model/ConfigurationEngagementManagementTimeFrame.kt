/*
 * Holds the single enabled flag of the time frame setting.
 */
package ch.callador.core.configuration.model

data class ConfigurationEngagementManagementTimeFrame(
    val enabled: Boolean
)
