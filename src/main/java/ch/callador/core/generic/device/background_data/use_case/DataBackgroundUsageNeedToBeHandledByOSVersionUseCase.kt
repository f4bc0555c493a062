/*
 * Single check whether background data handling applies to this OS version.
 */
package ch.callador.core.generic.device.background_data.use_case

interface DataBackgroundUsageNeedToBeHandledByOSVersionUseCase {
    fun isNeeded(): Boolean
}
