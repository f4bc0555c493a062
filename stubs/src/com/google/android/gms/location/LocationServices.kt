// Stand-in for Google Play services location: fused updates and geofences handed on to android.location.LocationManager.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.WeakHashMap

object LocationServices {
    private val registries = WeakHashMap<Context, GeofenceRegistry>()

    @JvmStatic fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic fun getGeofencingClient(context: Context) =
        GeofencingClient(registries.getOrPut(context.applicationContext) { GeofenceRegistry(context.applicationContext) })
}

private fun LocationManager.sources() = getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }

private fun done(): Task<Void> = Tasks.forResult<Void>(null)

class LocationRequest private constructor() {
    var priority = PRIORITY_BALANCED_POWER_ACCURACY
    var interval = 3_600_000L
    var fastestInterval = 600_000L
    var smallestDisplacement = 0f

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        @JvmStatic fun create() = LocationRequest()
    }
}

class LocationResult(val locations: List<Location>)

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}

@SuppressLint("MissingPermission")
class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        removeLocationUpdates(callback)
        // Each provider's fix reaches the callback on its own, unfused, so GPS and network fixes
        // may arrive alternately, unlike the fused provider.
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        manager.sources().forEach {
            // Only interval and smallestDisplacement reach LocationManager; priority and
            // fastestInterval are ignored, while the fused provider honours both.
            manager.requestLocationUpdates(it, request.interval, request.smallestDisplacement, listener, looper ?: Looper.getMainLooper())
        }
        return done()
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let(manager::removeUpdates)
        return done()
    }
}

class Geofence private constructor(
    val requestId: String, val latitude: Double, val longitude: Double, val radius: Float, val transitionTypes: Int
) {
    class Builder {
        private var requestId = ""
        private var latitude = 0.0
        private var longitude = 0.0
        private var radius = 0f
        private var transitionTypes = 0

        fun setRequestId(requestId: String) = apply { this.requestId = requestId }
        fun setCircularRegion(latitude: Double, longitude: Double, radius: Float) =
            apply { this.latitude = latitude; this.longitude = longitude; this.radius = radius }
        /** The app's geofences never expire ([NEVER_EXPIRE]); the registry keeps each until it is removed. */
        fun setExpirationDuration(durationMillis: Long) = this
        fun setTransitionTypes(transitionTypes: Int) = apply { this.transitionTypes = transitionTypes }
        fun build() = Geofence(requestId, latitude, longitude, radius, transitionTypes)
    }

    companion object {
        const val GEOFENCE_TRANSITION_ENTER = 1
        const val GEOFENCE_TRANSITION_EXIT = 2
        const val NEVER_EXPIRE = -1L
    }
}

class GeofencingRequest private constructor(val geofences: List<Geofence>, val initialTrigger: Int) {
    class Builder {
        private val geofences = mutableListOf<Geofence>()
        private var initialTrigger = INITIAL_TRIGGER_ENTER

        fun setInitialTrigger(initialTrigger: Int) = apply { this.initialTrigger = initialTrigger }
        fun addGeofences(geofences: List<Geofence>) = apply { this.geofences.addAll(geofences) }
        fun build() = GeofencingRequest(geofences.toList(), initialTrigger)
    }

    companion object {
        const val INITIAL_TRIGGER_ENTER = 1
    }
}

class GeofencingClient internal constructor(private val registry: GeofenceRegistry) {
    fun addGeofences(request: GeofencingRequest, pendingIntent: PendingIntent): Task<Void> = done().also { registry.add(request, pendingIntent) }
    fun removeGeofences(requestIds: List<String>): Task<Void> = done().also { registry.remove(requestIds) }
}

/** Registered geofences of one application, checked against every location the LocationManager delivers. */
@SuppressLint("MissingPermission")
internal class GeofenceRegistry(private val context: Context) : LocationListener {
    private class Entry(val fence: Geofence, val intent: PendingIntent, val initialTrigger: Int, var inside: Boolean? = null)

    private val entries = mutableListOf<Entry>()
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun add(request: GeofencingRequest, intent: PendingIntent) {
        val ids = request.geofences.map { it.requestId }
        entries.removeAll { it.fence.requestId in ids }
        request.geofences.forEach { entries.add(Entry(it, intent, request.initialTrigger)) }
        manager.sources().mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let(::onLocationChanged)
        listen()
    }

    fun remove(requestIds: List<String>) {
        entries.removeAll { it.fence.requestId in requestIds }
        listen()
    }

    private fun listen() {
        manager.removeUpdates(this)
        if (entries.isNotEmpty()) manager.sources().forEach { manager.requestLocationUpdates(it, 0L, 0f, this, Looper.getMainLooper()) }
    }

    override fun onLocationChanged(location: Location) {
        val distance = FloatArray(1)
        entries.toList().forEach {
            Location.distanceBetween(location.latitude, location.longitude, it.fence.latitude, it.fence.longitude, distance)
            val was = it.inside
            it.inside = distance[0] <= it.fence.radius
            val transition = if (it.inside == true) Geofence.GEOFENCE_TRANSITION_ENTER else Geofence.GEOFENCE_TRANSITION_EXIT
            if (was != it.inside && (was != null || it.initialTrigger and transition != 0) && it.fence.transitionTypes and transition != 0) {
                // The intent is sent with no fill-in data, so the receiver gets no geofencing
                // event with transition or triggering geofence, which Play services attaches.
                it.intent.send()
            }
        }
    }
}
