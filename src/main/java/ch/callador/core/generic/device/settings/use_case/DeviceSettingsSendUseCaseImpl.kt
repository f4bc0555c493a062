/*
 * Gathers the app's permission and device-state checks into DeviceSetting entries and hands them
 * to a repository. Callers use send, which returns at once. The gathering and the suspend
 * repository call both run later in a coroutine on the IO dispatcher. buildSettingsList asks each
 * injected status source in turn and converts its answer to a string. Booleans become "true" or
 * "false", and location permission becomes one of three labels. The list order follows the order
 * of the add calls, and the unused-app entry is added only on Android 11 (API 30) and above.
 */
package ch.callador.core.generic.device.settings.use_case

import android.os.Build

import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageStatusUseCase
import ch.callador.core.generic.device.battery.use_case.UnrestrictedBatteryUsageStatusUseCase
import ch.callador.core.generic.device.location_service.use_case.DeviceLocationServiceStatusUseCase
import ch.callador.core.generic.device.notifications.use_case.DeviceDndStatusUseCase
import ch.callador.core.generic.device.settings.enums.DeviceSettingsKey.*
import ch.callador.core.generic.device.settings.model.DeviceSetting
import ch.callador.core.generic.device.settings.repository.DeviceSettingsRepository
import ch.callador.core.generic.device.unused_app.use_case.UnusedAppSettingStatusUseCase
import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.generic.permissions.notifications.NotificationsPermissions
import ch.callador.core.settings.notifications.tones.use_case.SettingsNotificationsTonesUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own. Each send reads all injected sources afresh, so values
 * reflect the moment the coroutine runs, not the moment send was called.
 */
class DeviceSettingsSendUseCaseImpl(
    private val deviceSettingsRepository: DeviceSettingsRepository,
    private val notificationsPermissions: NotificationsPermissions,
    private val deviceDndStatusUseCase: DeviceDndStatusUseCase,
    private val settingsNotificationsTonesUseCase: SettingsNotificationsTonesUseCase,
    private val deviceLocationServiceStatusUseCase: DeviceLocationServiceStatusUseCase,
    private val locationPermissions: LocationPermissions,
    private val unrestrictedBatteryUsageStatusUseCase: UnrestrictedBatteryUsageStatusUseCase,
    private val dataBackgroundUsageStatusUseCase: DataBackgroundUsageStatusUseCase,
    private val unusedAppSettingStatusUseCase: UnusedAppSettingStatusUseCase
) : DeviceSettingsSendUseCase {

    /**
     * Fire-and-forget: the caller gets no result or completion signal. Each call starts an
     * independent coroutine, so two quick calls produce two separate sends that may finish in
     * either order.
     */
    override fun send(deviceId: String, dateTime: String) {
        // The list is built inside the coroutine, so every status check below also runs on an IO
        // thread rather than on the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            deviceSettingsRepository.send(deviceId, dateTime, buildSettingsList())
        }
    }

    /**
     * Returns seven entries below API 30 and eight from API 30 on. For example, on API 29 the
     * REVOKE_PERMISSIONS_UNUSED_APP entry is simply absent rather than sent as false.
     */
    private fun buildSettingsList(): List<DeviceSetting> {
        var settings: MutableList<DeviceSetting> = mutableListOf()
        settings.add(
            DeviceSetting(
                ARE_NOTIFICATIONS_ENABLED,
                notificationsPermissions.isPermissionGranted().toString()
            )
        )

        settings.add(
            DeviceSetting(
                NOTIFICATIONS_CAN_BYPASS_DND,
                deviceDndStatusUseCase.canBypassDnd().toString()
            )
        )

        settings.add(
            DeviceSetting(
                NOTIFICATIONS_CAN_BYPASS_MUTE,
                settingsNotificationsTonesUseCase.canBypassMute().toString()
            )
        )

        settings.add(
            DeviceSetting(
                GPS_PROVIDER_ENABLED,
                deviceLocationServiceStatusUseCase.isEnabled().toString()
            )
        )

        settings.add(
            DeviceSetting(
                LOCATION_PERMISSIONS,
                getLocationPermissionValueToPass()
            )
        )

        settings.add(
            DeviceSetting(
                IS_IGNORING_BATTERY_OPTIMIZATIONS,
                unrestrictedBatteryUsageStatusUseCase.isUnrestricted().toString()
            )
        )

        // The value stored under RESTRICT_BACKGROUND_STATUS is exactly the boolean from isEnabled,
        // stringified like the others.
        settings.add(
            DeviceSetting(
                RESTRICT_BACKGROUND_STATUS,
                dataBackgroundUsageStatusUseCase.isEnabled().toString()
            )
        )
        // Build.VERSION_CODES.R is API 30. The guard keeps the auto-revoke query from running on
        // earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            settings.add(
                DeviceSetting(
                    REVOKE_PERMISSIONS_UNUSED_APP,
                    unusedAppSettingStatusUseCase.isAutoRevokeEnabled().toString()
                )
            )

        return settings
    }

    /**
     * Picks the strongest granted level. Background is checked first, so a device with both grants
     * reports "background". Foreground alone gives "foreground", and neither gives "none".
     */
    private fun getLocationPermissionValueToPass(): String {
        return if (locationPermissions.isBackgroundLocationPermissionGranted()) {
            "background"
        } else if (locationPermissions.isForegroundLocationPermissionGranted()) {
            "foreground"
        } else {
            "none"
        }
    }
}
