/*
 * Stops both continuous location services without reading the configured type, so a single call
 * ends tracking in either mode.
 */
package com.callador.momentum.service.continuous_current_location.service

import android.content.Context

import ch.callador.core.background_location.service.ContinuousCurrentLocationStop

import com.callador.momentum.service.continuous_current_location.service.not_precise.ContinuousCurrentLocationService
import com.callador.momentum.service.continuous_current_location.service.precise.PreciseContinuousCurrentLocationService

object ContinuousCurrentLocationStopper : ContinuousCurrentLocationStop {

    override fun stop(context: Context) {
        // This call also removes the not-precise service's geofence. The precise service's stop
        // handles its own cleanup.
        ContinuousCurrentLocationService.stop(context)
        PreciseContinuousCurrentLocationService.stop(context)
    }

}           // ContinuousCurrentLocationStopper
