/*
 * Assembles a DeviceDto from the device's uuid, model, name and language together with an OsDto,
 * which toOsDto in the same package can produce.
 */
package ch.callador.api.authentication.converter

import ch.callador.api.authentication.model.DeviceDto
import ch.callador.api.authentication.model.OsDto
import ch.callador.core.generic.information.DeviceInformation

/**
 * The caller supplies the OS part.
 */
fun DeviceInformation.toDeviceDto(osDto: OsDto): DeviceDto {
    return DeviceDto(
        uuid = uuid(),
        model = model(),
        name = name(),
        language = language(),
        os = osDto,
    )
}
