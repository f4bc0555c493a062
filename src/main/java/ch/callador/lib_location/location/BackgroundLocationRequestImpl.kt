/*
 * Wraps the fused location provider to deliver high-accuracy fixes to a
 * BackgroundLocationRequest.Callback. Construction creates the client and request and applies the
 * interval and distance, and changeInterval and changeDistance rewrite that same request object.
 * start stores the callback, blocks the calling thread for one interval, then registers a
 * LocationCallback on the main looper. stop removes that same LocationCallback, so it needs start
 * to have run first.
 */
package ch.callador.lib_location.location

import android.content.Context
import android.os.Looper

import ch.callador.core.background_location.request.BackgroundLocationRequest

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class BackgroundLocationRequestImpl(
    private val context: Context,
    private var interval: Long = DEFAULT_INTERVAL,
    private var distance: Float = DEFAULT_DISTANCE
) : BackgroundLocationRequest {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private var callback: BackgroundLocationRequest.Callback? = null

    init {
        initLocationClient()
    }

    override fun start(callback: BackgroundLocationRequest.Callback) {
        this.callback = callback

        // Wait one interval (in milliseconds) before requesting location updates.
        Thread.sleep(interval)

        // This LocationCallback is not imported, so it is the class of that name in this package;
        // stop needs this exact instance to unregister.
        locationCallback = LocationCallback(callback)

        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    override fun stop() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun changeInterval(interval: Long) {
        this.interval = interval

        setIntervalAndDistance()
    }

    override fun changeDistance(distance: Float) {
        this.distance = distance

        setIntervalAndDistance()
    }

    private fun initLocationClient() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        setIntervalAndDistance()
    }

    /**
     * Interval and fastestInterval get the same value, so updates come no faster than the chosen
     * period; smallestDisplacement drops fixes that moved less than the distance in meters. With
     * the defaults, that is one fix per 1000 ms at most, and only after moving 100 m.
     */
    private fun setIntervalAndDistance() {
        locationRequest.apply {
            interval = this@BackgroundLocationRequestImpl.interval
            fastestInterval = this@BackgroundLocationRequestImpl.interval
            smallestDisplacement = this@BackgroundLocationRequestImpl.distance
        }
    }

    companion object {
        private const val DEFAULT_INTERVAL = 1000L
        private const val DEFAULT_DISTANCE = 100.0F
    }

}
