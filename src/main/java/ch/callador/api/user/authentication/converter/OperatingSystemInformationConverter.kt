/*
 * Copies the operating system's name and version into an OsDto, field for field.
 */
package ch.callador.api.user.authentication.converter

import ch.callador.api.user.authentication.model.OsDto
import ch.callador.core.generic.information.OperatingSystemInformation

fun OperatingSystemInformation.toOsDto(): OsDto {
  return OsDto(
    name = name(),
    version = version()
  )
}
