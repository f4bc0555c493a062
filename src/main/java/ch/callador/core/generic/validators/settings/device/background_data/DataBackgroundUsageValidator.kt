/*
 * Checks background data usage for the device. The check passes outright when the OS version check
 * says no handling is needed. Otherwise it passes only if the status use case reports background
 * data usage as enabled.
 */
package ch.callador.core.generic.validators.settings.device.background_data

import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageNeedToBeHandledByOSVersionUseCase
import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageStatusUseCase
import ch.callador.core.generic.validators.model.Validation
import ch.callador.core.generic.validators.model.Validator

class DataBackgroundUsageValidator(private val dataBackgroundUsageNeedToBeHandledByOSVersionUseCase: DataBackgroundUsageNeedToBeHandledByOSVersionUseCase,
                                   private val dataBackgroundUsageStatusUseCase: DataBackgroundUsageStatusUseCase) : Validator {
    override val validation: Validation
        get() {
            return Validation(
                    if(dataBackgroundUsageNeedToBeHandledByOSVersionUseCase.isNeeded()) {
                        dataBackgroundUsageStatusUseCase.isEnabled()
                    } else {
                        true
                    })
        }
}
