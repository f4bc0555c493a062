/*
 * Starts sending the current device settings for a device id and time.
 */
package ch.callador.core.generic.device.settings.use_case

interface DeviceSettingsSendUseCase {
    fun send(deviceId: String, dateTime: String)
}
