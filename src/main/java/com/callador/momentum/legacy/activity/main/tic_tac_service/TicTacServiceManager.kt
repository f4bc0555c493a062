/*
 * Starts, binds to, queries and stops a background emergency-search service, and keeps the
 * bottom-navigation intervention badge in step with it. startEmergencyService starts and binds the
 * service. When the binding arrives, serviceConnection stores the remote interface in api,
 * registers searchListener and runs a first search. Each update the service pushes is handled on
 * the UI thread: it refreshes the badge and copies the search response into Globals. api is the
 * shared state: null means not connected, and stopEmergencyService unregisters the listener and
 * clears api before unbinding and stopping.
 */
package com.callador.momentum.legacy.activity.main.tic_tac_service

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException

import androidx.appcompat.app.AppCompatActivity

import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository

import com.callador.momentum.R
import com.callador.momentum.bottom_navigation_view.manager.BottomNavigationViewManager
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.service.EmergencySearchApi
import com.callador.momentum.service.EmergencySearchListener

class TicTacServiceManager private constructor(
    private val activity: AppCompatActivity,
    private val isUserAuthenticatedRepository: IsUserAuthenticatedRepository,
    private val locationPermissions: LocationPermissions,
    private val bottomNavigationViewManager: BottomNavigationViewManager,
) {

    /**
     * Remote interface of the bound service. It is null until onServiceConnected runs and again
     * after stopEmergencyService, so every use goes through a null check or a safe call.
     */
    private var api: EmergencySearchApi? = null

    fun startEmergencyService() {
        // Returns early unless all three hold: old-style emergencies are enabled, the user is
        // authenticated, and foreground location permission is granted.
        if (!Globals.getInstance()
                .useOldEmergencies(activity) || !isUserAuthenticatedRepository.isAuthenticated() || locationPermissions.isForegroundLocationPermissionNotGranted())
            return

        try {
            val serviceIntent = Intent()
            serviceIntent.action = activity.getString(R.string.ESS_ACTION_NAME)
            // The action alone makes an implicit intent, and the platform rejects implicit intents
            // for starting or binding services, so it is turned into an explicit one first.
            val explicitIntent = PolUtils.createExplicitFromImplicitIntent(
                activity, serviceIntent
            )
            activity.startService(explicitIntent)
            // startService keeps the service alive independently of the binding. Flag 0 leaves out
            // BIND_AUTO_CREATE, so this binding only attaches to the service that the previous
            // line started.
            activity.bindService(explicitIntent, serviceConnection, 0)
        } catch (ex: Exception) {
            // Failures are only logged, so callers cannot tell whether the service actually
            // started.
            ex.printStackTrace()
        }
    }

    fun performEmergencySearch() {
        if (!isUserAuthenticatedRepository.isAuthenticated())
            return

        try {
            // Before the connection exists, the safe call skips the search silently;
            // onServiceConnected calls this again once api is set.
            api?.performSearch()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun stopEmergencyService() {
        if (!isUserAuthenticatedRepository.isAuthenticated())
            return

        try {
            if (api != null) {
                // Removing the listener before dropping api stops the service from calling back
                // into this manager after it has disconnected.
                api?.removeListener(searchListener)
                api = null
            }
            val serviceIntent = Intent()
            serviceIntent.action = activity.getString(R.string.ESS_ACTION_NAME)
            val explicitIntent = PolUtils.createExplicitFromImplicitIntent(
                activity,
                serviceIntent
            )
            // A service that was both started and bound is destroyed only once it is unbound and
            // stopped, so both calls are needed.
            activity.unbindService(serviceConnection)
            activity.stopService(explicitIntent)
        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Stops the service with the other action name; it was never bound here, so stopService alone
     * ends it, and no authentication check applies.
     */
    fun destroyTicTacService() {
        try {
            val serviceIntent = Intent()
            serviceIntent.action = activity.getString(R.string.TTS_ACTION_NAME)
            val explicitIntent = PolUtils.createExplicitFromImplicitIntent(
                activity,
                serviceIntent
            )
            activity.stopService(explicitIntent)
        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Connected: the count comes from the service. Not connected but with an accepted
     * intervention: 1. Unauthenticated: 0. If the remote call throws, the count stays 0. The badge
     * changes only when old-style emergencies are enabled.
     */
    fun updateEmergencyBadge() {
        var emergencyCount = 0
        if (isUserAuthenticatedRepository.isAuthenticated()) {
            if (api != null) {
                try {
                    emergencyCount = api!!.emergencySearchCount
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }

            }
            else if (PolUtils.hasAcceptedIntervention(activity)) {
                emergencyCount = 1
            }
        }

        if (Globals.getInstance()
                .useOldEmergencies(activity)
        ) {
            bottomNavigationViewManager.setInterventionBadge(
                emergencyCount, PolUtils.hasAcceptedIntervention(activity)
            )
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            try {
                // The api == null guard keeps a repeated connection from registering the listener
                // twice or starting a second initial search.
                if (api == null) {
                    api = EmergencySearchApi.Stub.asInterface(binder)
                    api?.addListener(searchListener)
                    performEmergencySearch()
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    /**
     * Callback object handed to the service through addListener; getCode answers with the fixed
     * LISTENER_CODE.
     */
    private val searchListener = object : EmergencySearchListener.Stub() {
        override fun getCode(): Int {
            return LISTENER_CODE
        }

        override fun handleEmergencySearchUpdate() {
            // Service callbacks may arrive off the main thread, so badge and Globals updates are
            // posted to the UI thread.
            activity.runOnUiThread {
                try {
                    updateEmergencyBadge()
                    api?.let { Globals.getInstance().setArInterventions(it.emergencySearchResponse) }
                    Globals.getInstance().isEmergencySearchUpdated()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {

        private const val LISTENER_CODE = 1111

        /**
         * Each newInstance call replaces this, and instance() returns null until the first call.
         */
        private var INSTANCE: TicTacServiceManager? = null

        fun newInstance(
            activity: AppCompatActivity,
            isUserAuthenticatedRepository: IsUserAuthenticatedRepository,
            locationPermissions: LocationPermissions,
            bottomNavigationViewManager: BottomNavigationViewManager
        ): TicTacServiceManager {
            INSTANCE = TicTacServiceManager(
                activity,
                isUserAuthenticatedRepository,
                locationPermissions,
                bottomNavigationViewManager
            )
            return INSTANCE!!
        }

        fun instance(): TicTacServiceManager? {
            return INSTANCE
        }

    }

}
