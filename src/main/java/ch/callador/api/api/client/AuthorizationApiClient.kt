/*
 * Builds Retrofit services that are set up like BaseApiClient's, with one difference:
 * AuthorizationRepository is also handed to ApiInterceptor. BaseApiClient's interceptors() is
 * private, so this class keeps its own list and overrides retrofit to use it. Each read of
 * retrofit builds a fresh Retrofit, OkHttpClient and interceptor list.
 */
package ch.callador.api.api.client

import ch.callador.api.api.endpoint.Endpoints
import ch.callador.api.api.interceptor.ApiInterceptor
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import ch.callador.core.user.authorization.repository.AuthorizationRepository

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthorizationApiClient(
    operatingSystemInformation: OperatingSystemInformation,
    applicationInformation: ApplicationInformation,
    deviceInformation: DeviceInformation,
    private val authorizationRepository: AuthorizationRepository,
) : BaseApiClient(operatingSystemInformation, applicationInformation, deviceInformation) {

    /**
     * Logging is added first, so OkHttp runs it before ApiInterceptor, and it sees each request
     * before ApiInterceptor handles it.
     */
    private fun interceptors(): List<Interceptor> = buildList {
        add(getLoggingInterceptor())
        add(ApiInterceptor(
            operatingSystemInformation = operatingSystemInformation,
            applicationInformation = applicationInformation,
            deviceInformation = deviceInformation,
            authorizationRepository = authorizationRepository
        ))
    }

    /**
     * This is a getter, not a stored value, so nothing is cached between calls to get().
     */
    override val retrofit: Retrofit get() = Retrofit.Builder()
        .baseUrl(
            Endpoints.baseUrl
        )
        .addConverterFactory(GsonConverterFactory.create())
        .client(clientInstance(interceptors()))
        .build()
}
