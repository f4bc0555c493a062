/*
 * Holds the operating system, application and device information and the AuthorizationRepository,
 * and hands out one of four ApiClient kinds on demand. Each property read or function call creates
 * a new client. Every get() on that client then builds its own Retrofit and OkHttpClient, so
 * nothing is shared between services beyond the injected objects.
 */
package ch.callador.api.api.client.factory

import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.client.AuthorizationApiClient
import ch.callador.api.api.client.BaseApiClient
import ch.callador.api.api.client.EmptyHeadersApiClient
import ch.callador.api.api.client.MockoonApiClient
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import ch.callador.core.user.authorization.repository.AuthorizationRepository

class ApiClientFactory(
    private val operatingSystemInformation: OperatingSystemInformation,
    private val applicationInformation: ApplicationInformation,
    private val deviceInformation: DeviceInformation,
    private val authorizationRepository: AuthorizationRepository,
) {
    /**
     * These are property getters, not stored values, so two reads give two separate instances.
     */
    val baseApiClient: ApiClient get() = BaseApiClient(
        operatingSystemInformation =  operatingSystemInformation,
        applicationInformation = applicationInformation,
        deviceInformation = deviceInformation
    )

    fun getAuthorizationApiClient(): ApiClient = AuthorizationApiClient(
        operatingSystemInformation = operatingSystemInformation,
        applicationInformation = applicationInformation,
        deviceInformation = deviceInformation,
        authorizationRepository = authorizationRepository
    )

    /**
     * This client needs none of the injected objects.
     */
    val emptyHeadersApiClient: ApiClient get() = EmptyHeadersApiClient()
    fun getMockoonApiClient(): ApiClient = MockoonApiClient()

}
