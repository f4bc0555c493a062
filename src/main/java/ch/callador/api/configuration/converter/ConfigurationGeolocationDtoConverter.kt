/*
 * Builds GeolocationConfiguration from an optional DTO: continuous geolocation is enabled only
 * when the DTO is present and its continuous flag is true.
 */
package ch.callador.api.configuration.converter

import ch.callador.api.configuration.model.ConfigurationGeolocationDto
import ch.callador.core.configuration.model.GeolocationConfiguration

fun ConfigurationGeolocationDto?.toGeolocationConfiguration(): GeolocationConfiguration {
    return GeolocationConfiguration(
        continuousGeolocationEnabled = this?.continuous?.enabled ?: false,
    )
}
