/*
 * Appends platform name and version headers to a copy of the request; addHeader adds them beside
 * any existing headers of the same name rather than replacing them.
 */
package ch.callador.api.api.interceptor

import ch.callador.api.api.interceptor.enums.ApiInterceptorParameters
import ch.callador.core.generic.information.OperatingSystemInformation
import okhttp3.Request

internal object OperatingSystemInformationInterceptor {

    fun addToRequest(
        operatingSystemInformation: OperatingSystemInformation,
        request: Request,
    ): Request =
        request.newBuilder()
            .addHeader(ApiInterceptorParameters.PLATFORM_NAME.value, operatingSystemInformation.name())
            .addHeader(ApiInterceptorParameters.PLATFORM_VERSION.value, operatingSystemInformation.version())
            .build()
}
