/*
 * Fixed set of keys naming each device setting that DeviceSettingsSendUseCaseImpl reports.
 */
package ch.callador.core.generic.device.settings.enums

/**
 * Each constant carries its camelCase string in value, so changing a value changes that key's
 * text.
 */
enum class DeviceSettingsKey(val value: String) {
    ARE_NOTIFICATIONS_ENABLED("areNotificationsEnabled"),
    NOTIFICATIONS_CAN_BYPASS_DND("notificationsCanBypassDND"),
    NOTIFICATIONS_CAN_BYPASS_MUTE("notificationsCanBypassMute"),
    GPS_PROVIDER_ENABLED("gpsProviderEnabled"),
    LOCATION_PERMISSIONS("locationPermissions"),
    IS_IGNORING_BATTERY_OPTIMIZATIONS("isIgnoringBatteryOptimizations"),
    RESTRICT_BACKGROUND_STATUS("restrictBackgroundStatus"),
    REVOKE_PERMISSIONS_UNUSED_APP("revokePermissionUnusedApp")
}
