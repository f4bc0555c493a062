/*
 * Operating system name and version, sent inside the device description.
 */
package ch.callador.api.user.authentication.model

data class OsDto(
    val name: String,
    val version: String
)
