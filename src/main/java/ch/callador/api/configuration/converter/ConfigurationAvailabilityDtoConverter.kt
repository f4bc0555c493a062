/*
 * Builds AvailabilityConfiguration from an optional DTO: a null DTO sets both flags to false,
 * otherwise each flag is copied from the DTO and its timeframe.
 */
package ch.callador.api.configuration.converter

import ch.callador.api.configuration.model.ConfigurationAvailabilityDto
import ch.callador.core.configuration.model.AvailabilityConfiguration

fun ConfigurationAvailabilityDto?.toAvailabilityConfiguration(): AvailabilityConfiguration {
    return AvailabilityConfiguration(
        enabled = this?.enabled ?: false,
        timeFrameEnabled = this?.timeframe?.enabled ?: false
    )
}
