/*
 * Turns an activation request into a call to DeviceLocationService.requestActivation, so the
 * service decides how the user is asked to enable location.
 */
package ch.callador.lib_device.location_service.use_case

import ch.callador.core.generic.device.location_service.DeviceLocationService
import ch.callador.core.generic.device.location_service.use_case.DeviceLocationServiceActivationUseCase

/**
 * @inheritDoc
 */
class DeviceLocationServiceActivationUseCaseImpl(
    private val deviceLocationService: DeviceLocationService
) : DeviceLocationServiceActivationUseCase {

    override fun request() {
        deviceLocationService.requestActivation()
    }

}
