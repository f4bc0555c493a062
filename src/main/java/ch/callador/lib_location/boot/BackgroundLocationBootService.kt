/*
 * Moves the start of the background location service out of the boot broadcast and into job work
 * queued on a JobIntentService.
 */
package ch.callador.lib_location.boot

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import ch.callador.lib_location.service.BackgroundLocationService

class BackgroundLocationBootService : JobIntentService() {

    companion object {
        /**
         * JobIntentService needs the same job ID for all work enqueued for this class.
         */
        private const val JOB_ID = 13964

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, BackgroundLocationBootService::class.java, JOB_ID, work)
        }
    }

    /**
     * The intent's contents are not used; each job only starts the location service.
     */
    override fun onHandleWork(intent: Intent) {
        BackgroundLocationService.start(this)
    }
}
