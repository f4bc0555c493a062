/*
 * Reports the location service status by returning DeviceLocationService.isEnabled unchanged, so
 * it follows the same rules as that service.
 */
package ch.callador.lib_device.location_service.use_case

import ch.callador.core.generic.device.location_service.DeviceLocationService
import ch.callador.core.generic.device.location_service.use_case.DeviceLocationServiceStatusUseCase

/**
 * @inheritDoc
 */
class DeviceLocationServiceStatusUseCaseImpl(
    private val deviceLocationService: DeviceLocationService
) : DeviceLocationServiceStatusUseCase {

    override fun isEnabled(): Boolean = deviceLocationService.isEnabled()

}
