/*
 * Single operation that requests activation of the device location service.
 */
package ch.callador.core.generic.device.location_service.use_case

interface DeviceLocationServiceActivationUseCase {
    fun request()
}
