/*
 * Contract for delivering a device's settings list, tagged with device id and time.
 */
package ch.callador.core.generic.device.settings.repository

import ch.callador.core.generic.device.settings.model.DeviceSetting

interface DeviceSettingsRepository {
    suspend fun send(deviceId: String, dateTime: String, settings: List<DeviceSetting>)
}
