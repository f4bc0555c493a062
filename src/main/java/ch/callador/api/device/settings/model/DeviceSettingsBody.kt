/*
 * Request body pairing the converted settings list with a dateTime string.
 */
package ch.callador.api.device.settings.model

data class DeviceSettingsBody(val settings: List<DeviceSettingDto>, val dateTime: String)
