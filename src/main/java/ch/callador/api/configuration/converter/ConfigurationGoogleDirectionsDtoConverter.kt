/*
 * Maps the directions settings onto the core model. A null receiver yields a configuration with
 * both fields null.
 */
package ch.callador.api.configuration.converter

import ch.callador.api.configuration.model.ConfigurationGoogleDirectionsDto
import ch.callador.core.configuration.model.DirectionsConfiguration

fun ConfigurationGoogleDirectionsDto?.toDirectionsConfiguration() =
    DirectionsConfiguration(apiKey = this?.apiKey, distanceRadiusByFoot = this?.distanceRadiusByFoot)
