/*
 * Adds and removes one circular geofence around a given location through the Play services
 * GeofencingClient. register does nothing unless background location permission is granted.
 * Transitions are sent as broadcasts to GeofenceBroadcastReceiver. They go through a PendingIntent
 * that is built the same way for both adding and removing, so clear removes the geofences that
 * register added. The outcomes of adding and removing are only logged.
 */
package ch.callador.lib_location.geofence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log

import ch.callador.core.background_location.geofence.GeofenceManager
import ch.callador.lib_location.geofence.model.GeofenceArea
import ch.callador.lib_location.geofence.service.GeofenceBroadcastReceiver
import ch.callador.lib_location.permissions.LocationPermissions

import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

class Geofence(private val context: Context) : GeofenceManager {

    companion object {
        private const val TAG = "GEOFENCE"
    }

    override fun register(location: Location, radius: Int) {
        if (LocationPermissions.isBackgroundLocationPermissionGranted(context)) {
            addAreas(location, radius)
        }
    }

    /**
     * The permission lint check is suppressed here because the only caller, register, checks
     * background location permission first.
     */
    @SuppressLint("MissingPermission")
    private fun addAreas(location: Location, radius: Int) {
        val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(context)
        val task = geofencingClient.addGeofences(
            getGeofencingRequest(location, radius),
            getGeofencePendingIntent()
        )
        task?.addOnSuccessListener { Log.d(TAG, "Added areas correctly") }
        task?.addOnFailureListener { Log.d(TAG, "Added areas ERROR!") }
    }

    private fun getGeofencingRequest(location: Location, radius: Int): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            // With an EXIT initial trigger, an exit transition fires right away if the device is
            // already outside the area when the geofence is added.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
            addGeofences(getGeofences(location, radius))
        }.build()
    }

    private fun getGeofences(location: Location, radius: Int): MutableList<com.google.android.gms.location.Geofence> {
        return mutableListOf<com.google.android.gms.location.Geofence>().apply {
            // Each call builds a list that holds a single area with the fixed identifier "1".
            add(GeofenceArea("1", location, radius).get())
        }
    }

    private fun getGeofencePendingIntent(): PendingIntent {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java).apply {
            action = "GEOFENCE"
        }
        // The same target, action and request code 0 give a matching PendingIntent on every call.
        // FLAG_UPDATE_CURRENT reuses it, which is what lets removeGeofences find the one that was
        // passed to addGeofences.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun clear() {
        removeAreas()
    }

    private fun removeAreas() {
        val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(context)
        // Removal is keyed by the PendingIntent, so every geofence registered with it is removed,
        // not only one area.
        val task = geofencingClient.removeGeofences(getGeofencePendingIntent())
        task?.addOnSuccessListener { Log.d(TAG, "Removed areas correctly") }
        task?.addOnFailureListener { Log.d(TAG, "Removed areas ERROR!") }
    }
}
