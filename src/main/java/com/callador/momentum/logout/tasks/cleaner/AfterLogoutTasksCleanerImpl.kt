/*
 * Performs local cleanup after logout through one clean() call that needs only a Context. It runs
 * storage helpers, starts a webview cache clear on the main dispatcher, empties the customer host
 * selection storage, recomputes the global CMS host and stops both location services.
 */
package com.callador.momentum.logout.tasks.cleaner

import android.content.Context
import ch.callador.core.globals.configuration.Configuration
import ch.callador.lib_storage.ServiceLocatorStorageProduction
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.legacy.utils.cache.CacheWebview
import com.callador.momentum.service.background_location.BackgroundLocationService
import com.callador.momentum.service.continuous_current_location.service.ContinuousCurrentLocationStopper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AfterLogoutTasksCleanerImpl(
    private val context: Context
) : AfterLogoutTasksCleaner {

    // ----------
    // Public methods
    // ----------

    override fun clean() {
        PolUtils.deleteJsonAcceptedEmergency(context)
        PolUtils.clearLoginData(context)
        // Fire-and-forget on a new scope, so clean() returns before the cache is cleared.
        CoroutineScope(Dispatchers.Main).launch { CacheWebview.clear() }
        ServiceLocatorStorageProduction.getSharedCustomerHostSelectionStorageRepository(context).clear()
        // Runs after the host selection storage is cleared, so the recomputed host reflects that
        // cleared state.
        Configuration.CMS_HOST_DOMAIN = BaseUrl.getCmsHost(context)

        stopLocationServices()
    }

    // ------------
    // Private methods
    // -----------

    private fun stopLocationServices() {
        ContinuousCurrentLocationStopper.stop(context)
        BackgroundLocationService.stop(context)
    }
}
