/*
 * Declares how callers obtain the use cases that read or change device-level settings:
 * do-not-disturb, the location service, background data, battery restrictions and unused-app
 * handling. Every getter takes an Android Context, so an implementation can reach system services.
 * Whether a call builds a new object or returns a shared one is left to the implementing class.
 */
package ch.callador.core.service_locator

import android.content.Context

import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageNeedToBeHandledByOSVersionUseCase
import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageRequestUseCase
import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageStatusUseCase
import ch.callador.core.generic.device.battery.use_case.PowerSaveModeStatusUseCase
import ch.callador.core.generic.device.battery.use_case.UnrestrictedBatteryRequestUseCase
import ch.callador.core.generic.device.battery.use_case.UnrestrictedBatteryUsageStatusUseCase
import ch.callador.core.generic.device.location_service.use_case.DeviceLocationServiceActivationUseCase
import ch.callador.core.generic.device.location_service.use_case.DeviceLocationServiceStatusUseCase
import ch.callador.core.generic.device.notifications.use_case.DeviceDndStatusUseCase
import ch.callador.core.generic.device.unused_app.use_case.UnusedAppSettingRequestUseCase
import ch.callador.core.generic.device.unused_app.use_case.UnusedAppSettingStatusUseCase

interface ServiceLocatorDevice {
  /* DND */
  fun getDeviceDndStatusUseCase(context: Context): DeviceDndStatusUseCase

  /* LOCATION SERVICE */
  fun getDeviceLocationServiceStatusUseCase(context: Context): DeviceLocationServiceStatusUseCase

  fun getDeviceLocationServiceActivationUseCase(context: Context): DeviceLocationServiceActivationUseCase

  /* DATA BACKGROUND */
  fun getDataBackgroundUsageRequestUseCase(context: Context): DataBackgroundUsageRequestUseCase

  fun getDataBackgroundUsageStatusUseCase(context: Context): DataBackgroundUsageStatusUseCase

  fun getDataBackgroundUsageNeedToBeHandledByOSVersionUseCase(context: Context): DataBackgroundUsageNeedToBeHandledByOSVersionUseCase

  /* BATTERY */
  fun getUnrestrictedBatteryRequestUseCase(context: Context): UnrestrictedBatteryRequestUseCase

  /**
   * Unlike most getters here, the name drops the UseCase suffix, although it still returns a use
   * case.
   */
  fun getUnrestrictedBatteryUsageStatus(context: Context): UnrestrictedBatteryUsageStatusUseCase

  /**
   * Named the same way as the getter above; it returns the power save mode status use case.
   */
  fun getPowerSaveModeUsageStatus(context: Context): PowerSaveModeStatusUseCase

  /* UNUSED APP */
  fun getUnusedAppSettingRequestUseCase(context: Context): UnusedAppSettingRequestUseCase

  /**
   * Together with the request getter above, these two cover the unused-app setting, and each needs
   * a Context.
   */
  fun getUnusedAppSettingStatusUseCase(context: Context): UnusedAppSettingStatusUseCase
}
