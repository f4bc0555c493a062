/*
 * Gives the map type selected by the configuration.
 */
package ch.callador.core.configuration.use_case.map

import ch.callador.core.configuration.enums.MapType

interface ConfigurationMapTypeUseCase {

    fun getMapType(): MapType
}
