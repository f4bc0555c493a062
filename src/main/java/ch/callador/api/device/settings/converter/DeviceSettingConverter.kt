/*
 * Maps core device settings to DTOs in list order, using each key's value and the setting's value.
 */
package ch.callador.api.device.settings.converter

import ch.callador.api.device.settings.model.DeviceSettingDto
import ch.callador.core.generic.device.settings.model.DeviceSetting

fun List<DeviceSetting>.toDeviceSettingsDto(): List<DeviceSettingDto> {
    return this.map { DeviceSettingDto(it.key.value, it.value) }
}
