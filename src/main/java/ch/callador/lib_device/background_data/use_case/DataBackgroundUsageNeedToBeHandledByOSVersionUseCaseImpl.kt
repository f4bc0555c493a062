package ch.callador.lib_device.background_data.use_case

import ch.callador.core.generic.device.background_data.DataBackgroundUsage
import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageNeedToBeHandledByOSVersionUseCase

/**
 * Implementation for the logic to check whether the background data usage needs to be handled for the current OS version
 *
 * @param dataBackgroundUsage device dependencies who can interact with the background data usage
 */
class DataBackgroundUsageNeedToBeHandledByOSVersionUseCaseImpl(
    private val dataBackgroundUsage: DataBackgroundUsage
) : DataBackgroundUsageNeedToBeHandledByOSVersionUseCase {

    /**
     * Delegates entirely to DataBackgroundUsage. The OS version decision lives there, so this use
     * case adds no logic.
     */
    override fun isNeeded(): Boolean = dataBackgroundUsage.needToBeHandledByOSVersion()
}
