/*
 * Single boolean query reporting whether battery usage is currently unrestricted.
 */
package ch.callador.core.generic.device.battery.use_case

interface UnrestrictedBatteryUsageStatusUseCase {
    fun isUnrestricted(): Boolean
}
