/*
 * Single operation that asks for background data usage to be enabled.
 */
package ch.callador.core.generic.device.background_data.use_case

interface DataBackgroundUsageRequestUseCase {
    fun requestToEnable()
}
