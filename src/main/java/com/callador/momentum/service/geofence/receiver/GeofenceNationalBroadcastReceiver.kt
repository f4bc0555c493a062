/*
 * Reacts to any received broadcast by starting continuous current-location tracking, without
 * reading the intent; a null context skips the start.
 */
package com.callador.momentum.service.geofence.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.callador.momentum.service.continuous_current_location.service.ContinuousCurrentLocationStarter

class GeofenceNationalBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
       context?.let {
           ContinuousCurrentLocationStarter.start(it)
       }
    }
}
