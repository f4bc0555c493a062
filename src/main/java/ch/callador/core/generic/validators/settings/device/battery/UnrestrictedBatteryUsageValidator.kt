/*
 * Passes the settings check only when the status use case reports battery usage as unrestricted.
 */
package ch.callador.core.generic.validators.settings.device.battery

import ch.callador.core.generic.device.battery.use_case.UnrestrictedBatteryUsageStatusUseCase
import ch.callador.core.generic.validators.model.Validation
import ch.callador.core.generic.validators.model.Validator

class UnrestrictedBatteryUsageValidator(
        private val unrestrictedBatteryUsageStatusUseCase: UnrestrictedBatteryUsageStatusUseCase
) : Validator  {
    /**
     * The use case is queried anew on every read, and no result is kept.
     */
    override val validation: Validation
        get() = Validation(unrestrictedBatteryUsageStatusUseCase.isUnrestricted())
}
