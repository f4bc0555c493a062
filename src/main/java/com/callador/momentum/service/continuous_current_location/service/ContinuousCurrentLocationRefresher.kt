/*
 * Restarts continuous location tracking for the geolocation type the user has chosen. The
 * parameters are read from the production service locator on each call, so a change of type takes
 * effect on the next refresh.
 */
package com.callador.momentum.service.continuous_current_location.service

import android.content.Context

import ch.callador.core.background_location.enums.ContinuousGeolocationType
import ch.callador.core.background_location.service.ContinuousCurrentLocationRefresh

import com.callador.momentum.service.continuous_current_location.service.not_precise.ContinuousCurrentLocationService
import com.callador.momentum.service.continuous_current_location.service.precise.PreciseContinuousCurrentLocationService
import com.callador.momentum.service_locator.ServiceLocatorProduction

object ContinuousCurrentLocationRefresher : ContinuousCurrentLocationRefresh {

    override fun refresh(context: Context) {
        val geolocationParameters = ServiceLocatorProduction.getUserContinuousGeolocationParametersUseCase(
                context
        )

        // The not-precise branch goes through start, which returns early if that service is
        // already running. The precise branch calls refresh on its own service.
        when (geolocationParameters.getType()) {
            ContinuousGeolocationType.NOT_PRECISE -> {
                ContinuousCurrentLocationService.start(context)
            }
            ContinuousGeolocationType.PRECISE -> {
                PreciseContinuousCurrentLocationService.refresh(context)
            }
        }
    }

}       // ContinuousCurrentLocationRefresher
