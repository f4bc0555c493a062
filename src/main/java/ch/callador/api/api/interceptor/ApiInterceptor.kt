/*
 * Adds authorization and client-identifying headers to each outgoing OkHttp request by passing it
 * through the helper objects in a fixed order. Each helper returns a new Request, and that request
 * feeds the next helper, so the order of the steps decides the order in which headers are
 * appended. The OAuth step runs only when the interceptor was built with an
 * AuthorizationRepository. The operating system, application and device steps always run.
 */
package ch.callador.api.api.interceptor

import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import ch.callador.core.user.authorization.repository.AuthorizationRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor : Interceptor {
    private val operatingSystemInformation: OperatingSystemInformation
    private val applicationInformation: ApplicationInformation
    private val deviceInformation: DeviceInformation
    /**
     * Stays null when the three-argument constructor is used, which skips the bearer token step.
     */
    private var authorizationRepository: AuthorizationRepository? = null

    constructor(
        operatingSystemInformation: OperatingSystemInformation,
        applicationInformation: ApplicationInformation,
        deviceInformation: DeviceInformation
    ) {
        this.operatingSystemInformation = operatingSystemInformation
        this.applicationInformation = applicationInformation
        this.deviceInformation = deviceInformation
    }

    constructor(
        operatingSystemInformation: OperatingSystemInformation,
        applicationInformation: ApplicationInformation,
        deviceInformation: DeviceInformation,
        authorizationRepository: AuthorizationRepository
    ) {
        this.operatingSystemInformation = operatingSystemInformation
        this.applicationInformation = applicationInformation
        this.deviceInformation = deviceInformation
        this.authorizationRepository = authorizationRepository
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Without a repository, or when no usable token is found, the original request passes
        // through unchanged.
        val authorizedRequest = authorizationRepository?.let { OauthAuthorizationInterceptor.addToRequest(it, request) } ?: request
        val osRequest = OperatingSystemInformationInterceptor.addToRequest(operatingSystemInformation, authorizedRequest)
        val appRequest = ApplicationInformationInterceptor.addToRequest(applicationInformation, osRequest)
        // Device headers come last; that helper copies the incoming request's headers before
        // adding its own, so earlier headers are kept.
        val deviceRequest = DeviceInformationInterceptor.addToRequest(deviceInformation, appRequest)
        return chain.proceed(deviceRequest)
    }
}
