/*
 * Job service that handles geofence work by starting the background location job; it never reads
 * the intent, so every enqueued intent leads to the same start.
 */
package ch.callador.lib_location.geofence.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import ch.callador.lib_location.service.BackgroundLocationService

class GeofenceService : JobIntentService() {

    companion object {
        private const val JOB_ID = 32936

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, GeofenceService::class.java, JOB_ID, work)
        }
    }

    override fun onHandleWork(intent: Intent) {
        BackgroundLocationService.start(this)
    }
}
