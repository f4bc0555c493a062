/*
 * Copies the operating system's name and version into an OsDto for device payloads.
 */
package ch.callador.api.authentication.converter

import ch.callador.api.authentication.model.OsDto
import ch.callador.core.generic.information.OperatingSystemInformation

fun OperatingSystemInformation.toOsDto(): OsDto {
    return OsDto(
        name = this.name(),
        version = this.version()
    )
}
