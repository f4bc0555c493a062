/*
 * Passes a request to enable background data usage straight on to the injected
 * DataBackgroundUsage, adding no logic or checks of its own.
 */
package ch.callador.lib_device.background_data.use_case

import ch.callador.core.generic.device.background_data.DataBackgroundUsage
import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageRequestUseCase

/**
 * @inheritDoc
 */
class DataBackgroundUsageRequestUseCaseImpl(private val dataBackgroundUsage: DataBackgroundUsage) : DataBackgroundUsageRequestUseCase {

    override fun requestToEnable() = dataBackgroundUsage.requestToEnable()
}
