/*
 * Uploads a device's settings to the remote API. It converts the core settings to DTOs, wraps them
 * with the given dateTime, and sends them for deviceId through a service built from the client's
 * Retrofit instance.
 */
package ch.callador.api.device.settings.repository

import ch.callador.api.api.ApiDeviceSettings
import ch.callador.api.api.client.ApiClient
import ch.callador.api.device.settings.converter.toDeviceSettingsDto
import ch.callador.api.device.settings.model.DeviceSettingsBody
import ch.callador.core.generic.device.settings.model.DeviceSetting
import ch.callador.core.generic.device.settings.repository.DeviceSettingsRepository

class ApiDeviceSettingsRepository(private val apiClient: ApiClient) : DeviceSettingsRepository {

    override suspend fun send(deviceId: String, dateTime: String, settings: List<DeviceSetting>) {
        try {
            // A fresh service proxy is created on each call to send.
            val apiDeviceSettings = apiClient.retrofit.create(ApiDeviceSettings::class.java)
            val deviceSettingsBody = DeviceSettingsBody(settings.toDeviceSettingsDto(), dateTime)
            apiDeviceSettings.send(deviceId, deviceSettingsBody)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }
}
