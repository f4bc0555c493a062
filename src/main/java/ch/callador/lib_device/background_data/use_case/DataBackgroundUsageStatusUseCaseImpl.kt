/*
 * Reports whether background data usage is enabled by returning the injected DataBackgroundUsage
 * answer unchanged, so each call asks it again.
 */
package ch.callador.lib_device.background_data.use_case

import ch.callador.core.generic.device.background_data.DataBackgroundUsage
import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageStatusUseCase

/**
 * @inheritDoc
 */
class DataBackgroundUsageStatusUseCaseImpl(private val dataBackgroundUsage: DataBackgroundUsage) : DataBackgroundUsageStatusUseCase {

    override fun isEnabled(): Boolean = dataBackgroundUsage.isEnabled()
}
