/*
 * Assembles an authentication request body that nests the user's credentials, the device with its
 * operating system, and the application details. The companion factory builds this body from the
 * core information types through converter extension functions.
 */
package ch.callador.api.authentication.model

import ch.callador.api.authentication.converter.toApplicationDto
import ch.callador.api.authentication.converter.toDeviceDto
import ch.callador.api.authentication.converter.toOsDto
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation

class AuthenticationBodyDto(
    val user: UserDto,
    val device: DeviceDto,
    val application: ApplicationDto,
) {
    companion object {
        /**
         * Email and password go into UserDto unchanged, and nothing here validates, trims or
         * encodes them.
         */
        fun createFrom(
            email: String,
            password: String,
            applicationInformation: ApplicationInformation,
            deviceInformation: DeviceInformation,
            operatingSystemInformation: OperatingSystemInformation
        ) : AuthenticationBodyDto {
            return AuthenticationBodyDto(
                user = UserDto(
                    email = email,
                    password = password
                ),
                device = deviceInformation.toDeviceDto(operatingSystemInformation.toOsDto()),
                application = applicationInformation.toApplicationDto()
            )
        }
    }
}
