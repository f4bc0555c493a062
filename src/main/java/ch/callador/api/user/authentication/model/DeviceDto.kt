/*
 * Describes the device: its uuid, model, name, language and operating system.
 */
package ch.callador.api.user.authentication.model

data class DeviceDto(
    val uuid: String,
    val model: String,
    val name: String,
    val language: String,
    val os: OsDto
)
