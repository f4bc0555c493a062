/*
 * Starts the continuous location service that matches the user's geolocation type. The parameters
 * are fetched through the production service locator on every call.
 */
package com.callador.momentum.service.continuous_current_location.service

import android.content.Context

import ch.callador.core.background_location.enums.ContinuousGeolocationType
import ch.callador.core.background_location.service.ContinuousCurrentLocationStart

import com.callador.momentum.service.continuous_current_location.service.not_precise.ContinuousCurrentLocationService
import com.callador.momentum.service.continuous_current_location.service.precise.PreciseContinuousCurrentLocationService
import com.callador.momentum.service_locator.ServiceLocatorProduction

object ContinuousCurrentLocationStarter : ContinuousCurrentLocationStart {
    override fun start(context: Context) {
        val geolocationParameters = ServiceLocatorProduction.getUserContinuousGeolocationParametersUseCase(context)

        // Only one service is started. The not-precise start first stops the precise service,
        // stops itself when its start checks fail, and does nothing if it is already running.
        when (geolocationParameters.getType()) {
            ContinuousGeolocationType.NOT_PRECISE -> {
                ContinuousCurrentLocationService.start(context)
            }
            ContinuousGeolocationType.PRECISE -> {
                PreciseContinuousCurrentLocationService.start(context)
            }
        }
    }
}       // ContinuousCurrentLocationStarter
