/*
 * Declares how geofencing code gets the PendingIntent to register for each GeofenceTypeEnum.
 */
package ch.callador.lib_location.geofence.intent

import android.app.PendingIntent

import ch.callador.core.geofence.enums.GeofenceTypeEnum

/**
 * Gives the PendingIntent a geofence of the given type fires when it is crossed.
 */
interface GeofencePendingIntent {
    fun get(typeEnum: GeofenceTypeEnum): PendingIntent
}
