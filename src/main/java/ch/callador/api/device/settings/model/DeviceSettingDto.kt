/*
 * One device setting as a pair of a string key and a string value.
 */
package ch.callador.api.device.settings.model

data class DeviceSettingDto(val key: String, val value: String)
