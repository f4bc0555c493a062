/*
 * Runs a foreground service with an ongoing notification while a BackgroundLocationUseCase
 * monitors location. The service stops itself when that use case reports its job done. The
 * companion start launches it only after four checks pass; onStartCommand then posts the
 * notification and creates and starts the use case. While the service is alive, a local broadcast
 * with the incoming emergency push action makes the use case force a location. The notification
 * offers opening MainActivity or switching off through BackgroundLocationTurnOffReceiver.
 */
package com.callador.momentum.service.background_location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ch.callador.core.background_location.use_case.BackgroundLocationUseCase
import ch.callador.lib_device.ServiceLocatorDeviceProduction
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction
import com.callador.momentum.R
import com.callador.momentum.generic.extensions.isServiceRunning
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.service.background_location.receiver.BackgroundLocationTurnOffReceiver

/**
 * Foreground service used to monitor location in the background
 */
class BackgroundLocationService : Service(),
    BackgroundLocationUseCase.Callback {

    private val myBinder = MyBinder()

    /**
     * Created in onStartCommand rather than onCreate, so it exists only after the first start
     * command. The receiver and onDestroy both use it.
     */
    private lateinit var backgroundLocationUseCase: BackgroundLocationUseCase

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        // Called on every start command. A service launched through startForegroundService must
        // call startForeground soon after starting.
        startForeground(SERVICE_ID, createNotification())
        initializeLocationManager()
        startLocationRequest()
        // START_REDELIVER_INTENT makes the system restart the service with the last intent if it
        // is killed, which reruns this setup.
        return START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent?): IBinder? {
        return myBinder
    }

    override fun onCreate() {
        super.onCreate()
        // Registered for the whole life of the service and unregistered in onDestroy. Only
        // broadcasts sent through this app's LocalBroadcastManager reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(interventionNotificationBroadcastReceiver,
            IntentFilter(".emergency.push.incoming"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Monitoring stops before the receiver is removed. A stop triggered from onJobCompleted
        // also ends up here.
        stopLocationRequest()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(interventionNotificationBroadcastReceiver)
    }

    inner class MyBinder: Binder() {
        fun getService(): BackgroundLocationService {
            return this@BackgroundLocationService
        }
    }

    //region NOTIFICATION
    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(serviceChannel)
    }

    private fun createNotification(): Notification {
        // setOngoing keeps the notification pinned, and its action button broadcasts to
        // BackgroundLocationTurnOffReceiver.
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.location_background_service_title))
            .setSmallIcon(R.drawable.notify_default_small)
            .setContentIntent(getOpenAppPendingIntent())
            .setSilent(true)
            .addAction(R.drawable.ic_switch_off, getString(R.string.location_background_service_switch_off), getSwitchOffPendingIntent())
            .setOngoing(true)
            .build()
        return notification
    }

    /**
     * Open MainActivity
     */
    private fun getOpenAppPendingIntent(): PendingIntent {
        // Request codes 564 and 565 keep the open-app and switch-off PendingIntents apart.
        // FLAG_UPDATE_CURRENT reuses them across rebuilt notifications.
        return PendingIntent.getActivity(this, 564, Intent(this, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Broadcast to [BackgroundLocationTurnOffReceiver]
     */
    private fun getSwitchOffPendingIntent() : PendingIntent {
        return PendingIntent.getBroadcast(this, 565, Intent(this, BackgroundLocationTurnOffReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
    //endregion NOTIFICATION

    //region LOCATION REQUEST
    /**
     * Initialize [backgroundLocationUseCase]
     */
    private fun initializeLocationManager() {
        // The service passes itself as the callback, which is how onJobCompleted reaches it.
        backgroundLocationUseCase = ServiceLocatorLocationProduction.getBackgroundLocationUseCase(this, this)
    }

    private fun startLocationRequest() {
        backgroundLocationUseCase.startMonitoringLocation()
    }

    private fun stopLocationRequest() {
        backgroundLocationUseCase.stopMonitoringLocation()
    }
    //endregion LOCATION REQUEST

    //region JOB COMPLETED CALLBACK
    override fun onJobCompleted() {
        // Calls stopService on this class, which leads to onDestroy and the end of monitoring.
        stop(this)
    }
    //endregion JOB COMPLETED CALLBACK

    // region INTERVENTION NOTIFICATION
    private val interventionNotificationBroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Each incoming push broadcast calls forceLocation on the current use case.
                backgroundLocationUseCase.forceLocation()
            }
        }
    // endregion INTERVENTION NOTIFICATION

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "BackgroundLocationServiceChannel"
        private const val NOTIFICATION_CHANNEL_NAME = "Background Location Service Channel"
        /**
         * Notification id for startForeground; a foreground service needs a nonzero id.
         */
        private const val SERVICE_ID = 71143

        /**
         * @return null if the service as not been launched, and the [Intent] otherwise
         */
        @JvmStatic
        fun start(context: Context) : Intent? {
            //In case the service is already running, we don't need to relaunch it
            if(serviceIsAlreadyRunning(context)) {
                return null
            }

            //We cannot use this service in the case we want to use old emergencies
            if (Globals.getInstance().useOldEmergencies(context)) {
                return null
            }

            //If permission are not granted, we don't run the service
            if(ServiceLocatorLocationProduction.getLocationPermissions(context).isLocationPermissionNotGranted()) {
                return null
            }

            //If location is not enabled, don't run the service
            if (!ServiceLocatorDeviceProduction.getDeviceLocationServiceStatusUseCase(context).isEnabled()) {
                return null
            }

            // Reached only when the service is not running, old emergencies are off, permission is
            // granted and device location is on. A failed check returns null without starting
            // anything.
            val intent = Intent(context, BackgroundLocationService::class.java)
            // ContextCompat picks startForegroundService or startService by platform version, and
            // onStartCommand then calls startForeground.
            ContextCompat.startForegroundService(context, intent)
            return intent
        }

        @JvmStatic
        fun stop(context: Context) {
            val intent = Intent(context, BackgroundLocationService::class.java)
            // stopService on an explicit intent can be called even when the service is not
            // running; it then returns false.
            context.stopService(intent)
        }

        private fun serviceIsAlreadyRunning(context: Context) : Boolean {
            // Uses the isServiceRunning extension, whose result decides whether start returns null
            // before the other checks.
            return context.isServiceRunning(BackgroundLocationService::class.java)
        }
    }
}
