/*
 * Appends application id and version headers to a copy of the request; a null version is sent as
 * "Unknown version", so the version header is always present.
 */
package ch.callador.api.api.interceptor

import ch.callador.api.api.interceptor.enums.ApiInterceptorParameters
import ch.callador.core.generic.information.ApplicationInformation
import okhttp3.Request

internal object ApplicationInformationInterceptor {

    fun addToRequest(
        applicationInformation: ApplicationInformation,
        request: Request
    ): Request =
        request.newBuilder()
            .addHeader(ApiInterceptorParameters.APP_ID.value, applicationInformation.id())
            .addHeader(ApiInterceptorParameters.APP_VERSION.value, applicationInformation.version() ?: "Unknown version")
            .build()
}
