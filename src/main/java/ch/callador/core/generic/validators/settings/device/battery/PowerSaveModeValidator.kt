/*
 * Passes the settings check only while the power save mode status use case reports that the mode
 * is off.
 */
package ch.callador.core.generic.validators.settings.device.battery

import ch.callador.core.generic.device.battery.use_case.PowerSaveModeStatusUseCase
import ch.callador.core.generic.validators.model.Validation
import ch.callador.core.generic.validators.model.Validator

class PowerSaveModeValidator(
        private val unrestrictedBatteryUsageStatusUseCase: PowerSaveModeStatusUseCase
) : Validator  {
    /**
     * Recomputed on every read. If isOn() returns true, the check fails.
     */
    override val validation: Validation
        get() = Validation(!unrestrictedBatteryUsageStatusUseCase.isOn())
}
