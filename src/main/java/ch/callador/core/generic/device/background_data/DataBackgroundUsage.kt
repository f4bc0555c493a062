/*
 * Declares checks, enable requests and OS-version gating for background data usage.
 */
package ch.callador.core.generic.device.background_data

interface DataBackgroundUsage {
    fun isEnabled(): Boolean
    fun requestToEnable()
    fun needToBeHandledByOSVersion(): Boolean
}
