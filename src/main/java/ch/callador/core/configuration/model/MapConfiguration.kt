/*
 * Wraps the selected map provider as a single MapType value.
 */
package ch.callador.core.configuration.model

import ch.callador.core.configuration.enums.MapType

data class MapConfiguration(val type: MapType)
