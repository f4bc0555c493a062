/*
 * Requests high-accuracy fused location updates for a caller-supplied callback and removes them on
 * stop. start stores the callback, then builds the client, the wrapper callback and the request.
 * Calling stop before start would hit uninitialized lateinit fields and throw.
 */
package ch.callador.lib_location.location

import android.content.Context
import android.os.Looper
import ch.callador.core.background_location.request.BackgroundLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class BackgroundLocationRequestNougatImpl(private val context: Context) : BackgroundLocationRequest
{
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest
    private lateinit var callback: BackgroundLocationRequest.Callback

    private fun init()
    {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        locationCallback = LocationCallback(context, callback)
        locationRequest = LocationRequest.create()
        // Updates come at most once per second, and only after the device has moved at least 100
        // metres since the last delivered fix.
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 1000
        locationRequest.fastestInterval = 1000
        locationRequest.smallestDisplacement = 100.0f
    }

    override fun start(callback: BackgroundLocationRequest.Callback)
    {
        // The callback is assigned before init because init passes it into the wrapper callback.
        this.callback = callback
        init()
        // Results are delivered on the main looper, whichever thread calls start.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun stop()
    {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
