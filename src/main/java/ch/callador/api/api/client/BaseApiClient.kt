/*
 * Supplies Retrofit services for Endpoints.baseUrl with Gson conversion, a logging interceptor and
 * an ApiInterceptor built from the operating system, application and device information. The class
 * is open, and its protected fields let AuthorizationApiClient build its own interceptor from the
 * same information.
 */
package ch.callador.api.api.client

import ch.callador.api.api.endpoint.Endpoints
import ch.callador.api.api.interceptor.ApiInterceptor
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseApiClient(
    protected val operatingSystemInformation: OperatingSystemInformation,
    protected val applicationInformation: ApplicationInformation,
    protected val deviceInformation: DeviceInformation
) : ApiClient() {

    /**
     * No AuthorizationRepository is passed here, unlike in AuthorizationApiClient.
     */
    private fun interceptors(): List<Interceptor> = buildList {
        add(getLoggingInterceptor())
        add(
            ApiInterceptor(
            operatingSystemInformation = operatingSystemInformation,
            applicationInformation = applicationInformation,
            deviceInformation = deviceInformation
        )
        )
    }

    /**
     * This is rebuilt on every read, so each get() gets a new OkHttpClient.
     */
    override val retrofit: Retrofit get() = Retrofit.Builder()
        .baseUrl(
            Endpoints.baseUrl
        )
        .addConverterFactory(GsonConverterFactory.create())
        .client(clientInstance(interceptors()))
        .build()

}
