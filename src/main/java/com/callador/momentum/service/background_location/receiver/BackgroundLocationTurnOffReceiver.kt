/*
 * Handles a broadcast by stopping the background location service; onReceive ignores the intent's
 * contents and delegates to BackgroundLocationService.stop.
 */
package com.callador.momentum.service.background_location.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.callador.momentum.service.background_location.BackgroundLocationService

/** The "switch off" action of the background location notification: stops the service. */
class BackgroundLocationTurnOffReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = BackgroundLocationService.stop(context)
}
