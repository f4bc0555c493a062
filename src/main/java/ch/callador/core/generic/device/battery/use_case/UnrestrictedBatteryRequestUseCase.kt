/*
 * Single operation that requests unrestricted battery usage for the app.
 */
package ch.callador.core.generic.device.battery.use_case

interface UnrestrictedBatteryRequestUseCase {
    fun requestToUnrestrictBatteryUsage()
}
