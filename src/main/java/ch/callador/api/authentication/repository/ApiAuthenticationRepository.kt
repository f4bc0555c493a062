/*
 * Exchanges an email and password, together with application, device and operating-system details,
 * for an OAuth authorization from the authentication endpoint. Each call builds a Retrofit
 * service, assembles the request body and sends it. The response is then either converted to
 * OauthAuthorization or turned into an exception.
 */
package ch.callador.api.authentication.repository

import ch.callador.api.ApiClient
import ch.callador.api.Endpoints
import ch.callador.api.api.ApiAuthentication
import ch.callador.api.authentication.converter.toOauthAuthorization
import ch.callador.api.authentication.model.AuthenticationBodyDto
import ch.callador.core.authentication.repository.AuthenticationRepository
import ch.callador.core.authorization.model.OauthAuthorization
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ApiAuthenticationRepository(
    private val applicationInformation: ApplicationInformation,
    private val deviceInformation: DeviceInformation,
    private val operatingSystemInformation: OperatingSystemInformation
) : AuthenticationRepository {
    override suspend fun authenticate(
        email: String,
        password: String
    ): OauthAuthorization {
        // A new Retrofit service is built on every call, using Gson conversion and the client from
        // ApiClient.clientInstance called with null.
        val apiAuthentication =
            Retrofit.Builder().baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(null))
                .build()
                .create(ApiAuthentication::class.java)

        val authenticationBody = AuthenticationBodyDto.createFrom(
            email,
            password,
            applicationInformation,
            deviceInformation,
            operatingSystemInformation
        )

        val response = apiAuthentication.authenticate(authenticationBody)

        // Only a successful response is converted. Its body is dereferenced with !!, so a
        // successful response with no body throws NullPointerException instead of returning.
        if(response.isSuccessful) {
            return response.body()!!.toOauthAuthorization()

        } else {
            // A 401 becomes IllegalAccessException, which lets callers tell rejected credentials
            // apart from every other failure. All other failures become a plain Exception, and
            // neither exception carries the response details.
            if (response.code() == 401) {
                throw IllegalAccessException()
            } else {
                throw Exception()
            }
        }
    }
}
