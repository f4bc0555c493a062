/*
 * Declares getters for information about the device, the application and the operating system.
 */
package ch.callador.core.service_locator

import android.content.Context

import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation

interface ServiceLocatorInformation {
  fun getDeviceInformation(context: Context): DeviceInformation

  fun getApplicationInformation(context: Context): ApplicationInformation

  /**
   * Needs no Context, unlike the other two getters.
   */
  fun getOperatingSystemInformation(): OperatingSystemInformation
}
