/*
 * Registers one geofence for each GeofenceTypeEnum with Play services and records it in a
 * GeofenceRepository, so it can be found and removed later. The set method drops any earlier area
 * of the same type, builds the request from the area's transition and registers it with the
 * pending intent for that type. The remove method unregisters the geofence by the stored area's id
 * and then deletes the record. The repository is what links a type to the id of its registered
 * geofence.
 */
package ch.callador.lib_location.geofence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.util.Log

import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.geofence.GeofenceAreaManager
import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.core.geofence.model.GeofenceArea
import ch.callador.core.geofence.repository.GeofenceRepository
import ch.callador.lib_location.geofence.intent.GeofencePendingIntent
import ch.callador.lib_location.geofence.model.GeofenceAreaExtended

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

class GeofenceAreaManagerImpl(
    private val context: Context,
    private val locationPermissions: LocationPermissions,
    private val geofenceRepository: GeofenceRepository,
    private val geofencePendingIntent: GeofencePendingIntent
) : GeofenceAreaManager {

    companion object {
        private const val TAG = "GEOFENCE"
    }

    /**
     * Does nothing when background location is not granted, so no area is stored in that case.
     */
    override fun set(typeEnum: GeofenceTypeEnum, transitionEnum: GeofenceTransitionEnum, latitude: Double, longitude: Double, radius: Float) {
        if (locationPermissions.isBackgroundLocationPermissionGranted()) {
            // Must run before the new area is stored, because removal looks up the old id in the
            // repository.
            remove(typeEnum)
            val area = createGeofenceArea(transitionEnum, latitude, longitude, radius)
            addAreas(area, geofencePendingIntent.get(typeEnum))
            // Stored right after the add is issued, without waiting for the result of its task.
            geofenceRepository.set(typeEnum, area)
        }
    }

    @SuppressLint("MissingPermission")
    private fun addAreas(geofenceArea: GeofenceArea, pendingIntent: PendingIntent) {
        val geofencingClient = LocationServices.getGeofencingClient(context)
        geofencingClient.addGeofences(getGeofencingRequest(geofenceArea), pendingIntent).also { task ->
            task.addOnSuccessListener {
                Log.d(TAG, "Added areas correctly")
            }.addOnFailureListener{
                Log.d(TAG, "Added areas ERROR!")
            }
        }
    }

    private fun getGeofencingRequest(geofenceArea: GeofenceArea): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            // With ENTER the geofence fires at once if the device is already inside when it is
            // added, and EXIT does the same for a device that is already outside.
            setInitialTrigger(getInitialTransition(geofenceArea.transition))
            addGeofences(getGeofences(geofenceArea))
        }.build()
    }

    private fun getInitialTransition(geofenceTransitionEnum: GeofenceTransitionEnum): Int {
        return when (geofenceTransitionEnum) {
            GeofenceTransitionEnum.ENTER -> Geofence.GEOFENCE_TRANSITION_ENTER
            GeofenceTransitionEnum.EXIT -> Geofence.GEOFENCE_TRANSITION_EXIT
        }
    }

    /**
     * The list always holds exactly one geofence, built from the given area.
     */
    private fun getGeofences(geofenceArea: GeofenceArea): MutableList<Geofence> {
        val areas = mutableListOf<Geofence>()
        areas.add(GeofenceAreaExtended(geofenceArea).asGeofence())
        return areas
    }

    private fun createGeofenceArea(transitionEnum: GeofenceTransitionEnum, latitude: Double, longitude: Double, radius: Float): GeofenceArea {
        return GeofenceArea.newInstance(
            transitionEnum,
            latitude,
            longitude,
            radius,
        )
    }

    override fun remove(typeEnum: GeofenceTypeEnum) {
        removeAreas(typeEnum)
        geofenceRepository.delete(typeEnum)
    }

    private fun removeAreas(typeEnum: GeofenceTypeEnum) {
        val geofencingClient = LocationServices.getGeofencingClient(context)
        // If no area is stored for the type, no removal call is made.
        val area = geofenceRepository.get(typeEnum)
        if (area != null) {
            geofencingClient.removeGeofences(listOf(area.id)).also { task ->
                task.addOnSuccessListener {

                }.addOnFailureListener{

                }
            }
        }
    }

    /**
     * Reflects only the repository record, not whether Play services still holds the geofence.
     */
    override fun isSaved(typeEnum: GeofenceTypeEnum): Boolean {
        return geofenceRepository.get(typeEnum) != null
    }
}
