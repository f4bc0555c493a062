/*
 * Single boolean query reporting whether the device location service is enabled.
 */
package ch.callador.core.generic.device.location_service.use_case

interface DeviceLocationServiceStatusUseCase {
    fun isEnabled(): Boolean
}
