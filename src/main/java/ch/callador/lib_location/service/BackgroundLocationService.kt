/*
 * Job service that runs only when background location permission is held. It gets a location use
 * case from the service locator, starts monitoring and blocks its worker thread until the use case
 * calls onJobCompleted. That callback stops monitoring and sets the flag the loop polls, so
 * onHandleWork returns and the job ends. Without the permission, the job returns at once.
 */
package ch.callador.lib_location.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import ch.callador.core.background_location.use_case.BackgroundLocationUseCase
import ch.callador.lib_location.permissions.LocationPermissions
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction
import kotlin.jvm.JvmStatic

class BackgroundLocationService : JobIntentService(), BackgroundLocationUseCase.Callback
{
    companion object {
        private const val JOB_ID = 48296

        @JvmStatic
        fun start(context: Context) {
            // An empty intent is enough because onHandleWork ignores its argument.
            enqueueWork(context, Intent())
        }

        private fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, BackgroundLocationService::class.java, JOB_ID, intent)
        }
    }

    private lateinit var backgroundLocationUseCase: BackgroundLocationUseCase
    private var jobCompleted: Boolean = false

    override fun onHandleWork(intent: Intent) {
        // Reset on each run so that a flag left true by an earlier job does not end this one at
        // once.
        jobCompleted = false
        if (LocationPermissions.isBackgroundLocationPermissionGranted(this)) {
            initializeLocationManager()
            startLocationRequest()

            // keep the job alive until the use case reports completion
            while (!jobCompleted) {
                // Checks the flag every half second.
                Thread.sleep(500)
            }
        }
    }

    private fun initializeLocationManager() {
        backgroundLocationUseCase = ServiceLocatorLocationProduction.getBackgroundLocationUseCase(this, this)
    }

    private fun startLocationRequest() {
        backgroundLocationUseCase.startMonitoringLocation()
    }

    override fun onJobCompleted() {
        backgroundLocationUseCase.stopMonitoringLocation()
        jobCompleted = true
    }
}
