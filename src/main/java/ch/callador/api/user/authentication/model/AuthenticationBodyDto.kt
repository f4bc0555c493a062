/*
 * Login body that combines the credentials, the device description and the application identity.
 */
package ch.callador.api.user.authentication.model

data class AuthenticationBodyDto(
    val user: UserDto,
    val device: DeviceDto,
    val application: ApplicationDto
)
