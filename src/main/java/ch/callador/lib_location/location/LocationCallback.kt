/*
 * Adapts the fused location client's callback to BackgroundLocationRequest.Callback, so the
 * background location code never handles a LocationResult.
 */
package ch.callador.lib_location.location

import android.content.Context

import ch.callador.core.background_location.request.BackgroundLocationRequest

import com.google.android.gms.location.LocationResult

/**
 * Hands every fix of the fused location client on to the request's callback.
 */
class LocationCallback(private val callback: BackgroundLocationRequest.Callback) : com.google.android.gms.location.LocationCallback() {

    constructor(context: Context, callback: BackgroundLocationRequest.Callback) : this(callback)

    /**
     * Each fix in the batch is passed on separately, in list order: a result holding three
     * locations gives three calls, and an empty one gives none.
     */
    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.locations.forEach { callback.onLocationReceived(it) }
    }
}
