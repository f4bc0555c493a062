/*
 * Appends device uuid, model, name and language headers by copying the request's headers and
 * setting the extended set on a new request.
 */
package ch.callador.api.api.interceptor

import ch.callador.api.api.interceptor.enums.ApiInterceptorParameters
import ch.callador.core.generic.information.DeviceInformation
import okhttp3.Request

internal object DeviceInformationInterceptor {

    fun addToRequest(deviceInformation: DeviceInformation, request: Request): Request {
        // The name uses addUnsafeNonAscii, so non-ASCII characters are accepted there, while add
        // rejects them in the other values.
        val headers = request.headers.newBuilder()
            .add(ApiInterceptorParameters.DEVICE_UUID.value, deviceInformation.uuid())
            .add(ApiInterceptorParameters.DEVICE_MODEL.value, deviceInformation.model())
            .addUnsafeNonAscii(ApiInterceptorParameters.DEVICE_NAME.value, deviceInformation.name())
            .add(ApiInterceptorParameters.ACCEPT_LANGUAGE.value, deviceInformation.language())
            .build()
        return request.newBuilder().headers(headers).build()
    }
}
