/*
 * Declares power-save status, unrestricted-usage status and a request to unrestrict battery usage.
 */
package ch.callador.core.generic.device.battery

interface Battery {
    fun isPowerSaveOn(): Boolean
    fun isUsageUnrestricted(): Boolean
    fun requestToUnrestrictBatteryUsage()
}
