/*
 * Logs a user in against the server. The credentials are joined with descriptions of the device,
 * its operating system and the app into one request body, which is sent through the authentication
 * endpoint. The token response is then converted into the core authorization model, and failing
 * responses become exceptions before the body is read.
 */
package ch.callador.api.user.authentication.repository

import ch.callador.api.api.ApiAuthentication
import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.exception.throwExceptionIfNeeded
import ch.callador.api.user.authentication.converter.toApplicationDto
import ch.callador.api.user.authentication.converter.toDeviceDto
import ch.callador.api.user.authentication.converter.toOauthAuthorization
import ch.callador.api.user.authentication.converter.toOsDto
import ch.callador.api.user.authentication.model.AuthenticationBodyDto
import ch.callador.api.user.authentication.model.UserDto
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import ch.callador.core.user.authentication.repository.AuthenticationRepository
import ch.callador.core.user.authorization.model.OauthAuthorization

class ApiAuthenticationRepository(
    private val apiClient: ApiClient,
    private val applicationInformation: ApplicationInformation,
    private val deviceInformation: DeviceInformation,
    private val operatingSystemInformation: OperatingSystemInformation
) : AuthenticationRepository {

    override suspend fun authenticate(email: String, password: String): OauthAuthorization {
        // The device DTO nests the operating system DTO, so both information sources are read on
        // every login.
        val body = AuthenticationBodyDto(
            user = UserDto(email = email, password = password),
            device = deviceInformation.toDeviceDto(operatingSystemInformation.toOsDto()),
            application = applicationInformation.toApplicationDto()
        )
        // A new endpoint proxy is created from the client's Retrofit on each call.
        val response = apiClient.retrofit.create(ApiAuthentication::class.java).authenticate(body)
        // Runs first, so a failed status is raised by throwExceptionIfNeeded before the body is
        // touched.
        response.throwExceptionIfNeeded()
        return response.body()!!.toOauthAuthorization()
    }
}
