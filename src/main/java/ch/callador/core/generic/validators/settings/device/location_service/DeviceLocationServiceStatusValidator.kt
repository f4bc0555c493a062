/*
 * Passes the settings check only when the device location service is reported as enabled.
 */
package ch.callador.core.generic.validators.settings.device.location_service

import ch.callador.core.generic.device.location_service.use_case.DeviceLocationServiceStatusUseCase
import ch.callador.core.generic.validators.model.Validation
import ch.callador.core.generic.validators.model.Validator

class DeviceLocationServiceStatusValidator(private val deviceLocationServiceStatusUseCase: DeviceLocationServiceStatusUseCase) : Validator {
    /**
     * The getter asks the use case on every read, so a service switched on or off later is
     * reflected on the next access.
     */
    override val validation: Validation
        get() = Validation(deviceLocationServiceStatusUseCase.isEnabled())
}
