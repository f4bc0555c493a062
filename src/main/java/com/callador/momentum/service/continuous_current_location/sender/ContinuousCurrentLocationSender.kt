/*
 * Sends a device location to the repository on a background coroutine, keyed by the device uuid.
 * It reports the result through the callback it was built with.
 */
package com.callador.momentum.service.continuous_current_location.sender

import android.location.Location

import ch.callador.core.background_location.converter.toGpsInfo
import ch.callador.core.background_location.repository.BackgroundLocationRepository
import ch.callador.core.background_location.sender.LocationSender
import ch.callador.core.generic.information.DeviceInformation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContinuousCurrentLocationSender(
    private val deviceInformation: DeviceInformation,
    private val backgroundLocationRepository: BackgroundLocationRepository,
    private val callback: LocationSender.Callback
) : LocationSender {

    override fun sendLocationToServer(location: Location) {
        // Each call creates a new IO scope that is not kept, so the call returns at once and the
        // callbacks run on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                backgroundLocationRepository.setContinuousCurrentLocation(deviceInformation.uuid(), location.toGpsInfo())
                callback.onLocationSent()
            } catch (e: Exception) {
                callback.onLocationError()
            }
        }

    }
}
