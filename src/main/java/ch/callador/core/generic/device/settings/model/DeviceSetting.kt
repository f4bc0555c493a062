/*
 * A device setting whose key is limited to the DeviceSettingsKey values.
 */
package ch.callador.core.generic.device.settings.model

import ch.callador.core.generic.device.settings.enums.DeviceSettingsKey

data class DeviceSetting(val key: DeviceSettingsKey, val value: String)
