/*
 * Describes a device by uuid, model, name and language, and nests its operating system details.
 */
package ch.callador.api.authentication.model

data class DeviceDto(
    val uuid: String,
    val model: String,
    val name: String,
    val language: String,
    val os: OsDto
)
