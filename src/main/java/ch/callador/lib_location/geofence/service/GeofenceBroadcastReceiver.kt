/*
 * Forwards each broadcast that arrives with a non-null context and intent to the geofence job
 * queue, where it triggers background location work.
 */
package ch.callador.lib_location.geofence.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?)
    {
        if (context != null && intent != null)
        {
            GeofenceService.enqueueWork(context, intent)
        }
    }
}
