/*
 * API-side timeframe switch; an absent section becomes disabled during conversion.
 */
package ch.callador.api.configuration.model

data class ConfigurationEngagementManagementTimeFrameDto(

    val enabled: Boolean

)
