/*
 * Starts continuous current-location tracking through ContinuousCurrentLocationStarter on every
 * broadcast it receives, ignoring the intent; a null context starts nothing.
 */
package com.callador.momentum.service.geofence.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.callador.momentum.service.continuous_current_location.service.ContinuousCurrentLocationStarter

class GeofenceEngagementManagementBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            ContinuousCurrentLocationStarter.start(it)
        }
    }
}
