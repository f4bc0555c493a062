/*
 * Supplies the PendingIntent to which geofence events of a given type are broadcast, routing
 * NATIONAL and ENGAGEMENT_MANAGEMENT to their own receivers.
 */
package com.callador.momentum.service.geofence.intent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.lib_location.geofence.intent.GeofencePendingIntent
import com.callador.momentum.service.geofence.receiver.GeofenceEngagementManagementBroadcastReceiver
import com.callador.momentum.service.geofence.receiver.GeofenceNationalBroadcastReceiver

/** Broadcast to the receiver of the geofence type; mutable because the location service fills in the event. */
class GeofencePendingIntentImpl(private val context: Context) : GeofencePendingIntent {

    override fun get(typeEnum: GeofenceTypeEnum): PendingIntent {
        // A when over the enum used as a value must be exhaustive, so a new type will not compile
        // until it gets a receiver.
        val receiver = when (typeEnum) {
            GeofenceTypeEnum.NATIONAL -> GeofenceNationalBroadcastReceiver::class.java
            GeofenceTypeEnum.ENGAGEMENT_MANAGEMENT -> GeofenceEngagementManagementBroadcastReceiver::class.java
        }
        // The ordinal is the request code, so reordering the enum changes the code each type uses.
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras.
        return PendingIntent.getBroadcast(context, typeEnum.ordinal, Intent(context, receiver),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }
}
