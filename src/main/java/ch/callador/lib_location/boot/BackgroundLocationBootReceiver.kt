/*
 * Restarts background location work after the device finishes booting by queueing an empty intent
 * on the boot job service.
 */
package ch.callador.lib_location.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BackgroundLocationBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with any other action, and a null context, are ignored.
        if (intent?.action == "android.intent.action.BOOT_COMPLETED") context?.let {
            BackgroundLocationBootService.enqueueWork(it, Intent())
        }
    }
}
