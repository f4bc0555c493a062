package ch.callador.lib_storage.location.geofence.converter

import ch.callador.core.geofence.model.GeofenceArea

import com.google.gson.Gson

fun GeofenceArea.toJsonString(): String {
  return Gson().toJson(this)
}

/**
 * Gson returns null for an empty string, and the return then throws.
 */
fun String.toGeofenceArea(): GeofenceArea {
  return Gson().fromJson(this, GeofenceArea::class.java)
}
