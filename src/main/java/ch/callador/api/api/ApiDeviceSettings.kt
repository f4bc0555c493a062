/*
 * Retrofit endpoint that replaces a device's settings with PUT, keyed by the string device id; the
 * reply carries no body.
 */
package ch.callador.api.api

import ch.callador.api.device.settings.model.DeviceSettingsBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiDeviceSettings {

    @PUT("api/v8/devices/{deviceId}/settings")
    suspend fun send(
        @Path("deviceId") deviceId: String,
        @Body deviceSettingsBody: DeviceSettingsBody
    ): Response<Void>

}
