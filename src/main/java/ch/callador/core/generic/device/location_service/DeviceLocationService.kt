/*
 * Declares a status check and an activation request for device location services.
 */
package ch.callador.core.generic.device.location_service

interface DeviceLocationService {
    fun isEnabled(): Boolean
    fun requestActivation()
}
