/*
 * Builds a device DTO from device information, with the operating system part supplied by the
 * caller, for example from toOsDto.
 */
package ch.callador.api.user.authentication.converter

import ch.callador.api.user.authentication.model.DeviceDto
import ch.callador.api.user.authentication.model.OsDto
import ch.callador.core.generic.information.DeviceInformation

fun DeviceInformation.toDeviceDto(osDto: OsDto): DeviceDto {
  return DeviceDto(
    uuid = uuid(),
    model = model(),
    name = name(),
    language = language(),
    os = osDto
  )
}
