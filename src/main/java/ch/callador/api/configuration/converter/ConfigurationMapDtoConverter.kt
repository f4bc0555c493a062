/*
 * Builds MapConfiguration from an optional DTO: null gives MapType.UNKNOWN, otherwise the type
 * string is passed to MapType.from.
 */
package ch.callador.api.configuration.converter

import ch.callador.api.configuration.model.ConfigurationMapDto
import ch.callador.core.configuration.enums.MapType
import ch.callador.core.configuration.model.MapConfiguration

fun ConfigurationMapDto?.toMapConfiguration(): MapConfiguration =
  MapConfiguration(
    type = if (this == null) MapType.UNKNOWN else MapType.from(type),
  )
