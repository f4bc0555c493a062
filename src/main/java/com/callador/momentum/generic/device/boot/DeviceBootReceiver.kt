/*
 * Restarts continuous current-location tracking after the device finishes booting, by reacting to
 * the boot-completed broadcast and handing the context to ContinuousCurrentLocationStarter.
 */
package com.callador.momentum.generic.device.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.callador.momentum.service.continuous_current_location.service.ContinuousCurrentLocationStarter

class DeviceBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Both parameters are nullable here, and a call missing either one is ignored.
        if (context != null && intent != null) {
            val action = intent.action
            if (action == "android.intent.action.BOOT_COMPLETED") {
                ContinuousCurrentLocationStarter.start(context)
            }
        }
    }
}
