/*
 * Runs a foreground service that takes one location fix, sets an exit geofence around it, sends
 * the fix to the server and then stops itself. The companion decides whether the service may run
 * and stops the precise variant before starting it; its stop also removes the geofence. In the
 * service, onStartCommand posts the notification, then builds and starts a location request.
 * onLocationReceived stops the request, keeps the fix, sets the geofence and hands the fix to a
 * sender. The sender's callbacks either save the send time and close the service, or restart the
 * request at the retry interval.
 */
package com.callador.momentum.service.continuous_current_location.service.not_precise

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.background_location.sender.LocationSender
import ch.callador.core.geofence.GeofenceAreaManager
import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.lib_device.ServiceLocatorDeviceProduction
import ch.callador.lib_location.location.BackgroundLocationRequestImpl
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction

import com.callador.momentum.R
import com.callador.momentum.generic.extensions.isServiceRunning
import com.callador.momentum.service.continuous_current_location.service.precise.PreciseContinuousCurrentLocationService
import com.callador.momentum.service_locator.ServiceLocatorProduction

import java.util.Calendar

class ContinuousCurrentLocationService : Service(), LocationSender.Callback, BackgroundLocationRequest.Callback {

    companion object {
        private const val SERVICE_ID = 27895
        private const val NOTIFICATION_CHANNEL_ID = "BackgroundLocationServiceChannel"
        private const val NOTIFICATION_CHANNEL_NAME = "Background Location Service Channel"
        /**
         * After a failed send, onLocationError switches the location request to this interval: 60
         * 000 ms, which is one minute.
         */
        private const val RETRY_TIME = 60_000L

        /**
         * Returns the start intent, or null when the service is already running or may not run. In
         * the second case stop also removes the geofence.
         */
        fun start(context: Context): Intent? {
            return if (serviceCanBeStarted(context)) {
                // Eligibility is checked before the running check, so a running service whose
                // conditions no longer hold is stopped rather than left alone.
                if (serviceIsAlreadyRunning(context)) return null


                // Be sure no other continuous location service is running
                PreciseContinuousCurrentLocationService.stop(context)

                val serviceIntent = Intent(context, ContinuousCurrentLocationService::class.java)

                // A service started this way must call startForeground soon afterwards;
                // onStartCommand does this as its second step.
                ContextCompat.startForegroundService(context, serviceIntent)

                serviceIntent

            } else {
                stop(context)

                null
            }
        }       // start

        private fun serviceIsAlreadyRunning(context: Context): Boolean {
            return context.isServiceRunning(ContinuousCurrentLocationService::class.java)
        }

        /**
         * The checks run in order: device location enabled, background permission granted, user
         * authenticated, configuration enabled, and the user's status both enabled and active. The
         * first check that fails returns false, and the checks after it are not evaluated.
         */
        internal fun serviceCanBeStarted(context: Context): Boolean {
            return when {
                ServiceLocatorDeviceProduction.getDeviceLocationServiceStatusUseCase(context).isEnabled().not() -> {
                    false
                }

                ServiceLocatorLocationProduction.getLocationPermissions(context).isBackgroundLocationPermissionNotGranted() -> {
                    false
                }

                ServiceLocatorProduction.getIsAuthenticatedRepository(context).isAuthenticated().not() -> {
                    false
                }

                ServiceLocatorProduction.getConfigurationContinuousGeolocationEnabledUseCase(context).isEnabled().not() -> {
                    false
                }

                ServiceLocatorProduction.getUserContinuousGeolocationStatusUseCase(context).isEnabled().not() -> {
                    false
                }

                ServiceLocatorProduction.getUserContinuousGeolocationStatusUseCase(context).isActive().not() -> {
                    false
                }

                else -> true
            }
        }

        /**
         * Unlike close, this also removes the geofence of the current type, so stopping the
         * service from outside leaves no area registered.
         */
        fun stop(context: Context) {
            context.stopService(Intent(context, ContinuousCurrentLocationService::class.java))

            ServiceLocatorProduction.getGeofenceManager(context).remove(getGeofenceType(context))
        }     // stop

        private fun close(context: Context) {
            context.stopService(Intent(context, ContinuousCurrentLocationService::class.java))
        }     // close

        /**
         * The same resource flag chooses both the geofence type and the sender: NATIONAL goes with
         * the national sender, and ENGAGEMENT_MANAGEMENT with the continuous current location
         * sender.
         */
        private fun isNationalService(context: Context): Boolean {
            return context.resources.getBoolean(R.bool.is_national_location_enabled)
        }

        private fun getGeofenceType(context: Context): GeofenceTypeEnum {
            return if (isNationalService(context)) {
                GeofenceTypeEnum.NATIONAL
            } else {
                GeofenceTypeEnum.ENGAGEMENT_MANAGEMENT
            }
        }

    }       // Companion

    // region var and val

    private lateinit var backgroundLocationRequest: BackgroundLocationRequest
    /**
     * Reassigned on every received fix and otherwise only used inside registerGeofenceArea.
     */
    private lateinit var geofenceAreaManager: GeofenceAreaManager
    /**
     * onLocationSent receives no location, so the fix is kept here for saving the send time. It
     * stays null until the first fix arrives.
     */
    private var lastReceivedLocation: Location? = null
    private val myBinder: IBinder = MyBinder()
    /**
     * Replaced on every send, with this service passed in as its callback.
     */
    private lateinit var locationSender: LocationSender

    // endregion

    // region ---------------------- Service Interface to Activity ----------------------

    inner class MyBinder : Binder() {
        /**
         * Lets a bound client reach this running instance directly.
         */
        fun getService(): ContinuousCurrentLocationService {
            return this@ContinuousCurrentLocationService
        }
    }           // MyBinder

    override fun onBind(intent: Intent?): IBinder? {
        return myBinder
    }

    // endregion

    // region Service Lifecycle

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification posted by startForeground names this channel id, so the channel is
        // created first.
        createNotificationChannel()
        startForeground(SERVICE_ID, createNotification())

        // A new request is built on every start command, so a retry interval set by
        // onLocationError does not carry over to a later start.
        initializeLocationManager()

        startLocationRequest()

        // If the system kills the service, it recreates it and redelivers the intent, which runs
        // these steps again.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        // The request is only assigned in onStartCommand, so a service destroyed before its first
        // start command has nothing to stop.
        if (::backgroundLocationRequest.isInitialized) {
            stopLocationRequest()
        }
        super.onDestroy()
    }

    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
        )

        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(serviceChannel)
    }       // createNotificationChannel

    private fun createNotification(): Notification {
        // The notification is silent and marked ongoing. FOREGROUND_SERVICE_IMMEDIATE asks for it
        // to be shown without the system's deferral.
        val notification: Notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.location_background_service_title))
                .setSmallIcon(R.drawable.notify_default_small)
                .setSilent(true)
                .setOngoing(true)
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .build()

        return notification
    }           // createNotification

    // endregion

    // region BackgroundLocationManager

    private fun initializeLocationManager() {
        // The request starts with a 1000L interval, which onLocationError later replaces through
        // changeInterval with RETRY_TIME.
        backgroundLocationRequest = BackgroundLocationRequestImpl(this, 1000L, 0F)
    }           // initializeLocationManager

    private fun startLocationRequest() {
        backgroundLocationRequest.start(this)
    }           // startLocationRequest

    private fun stopLocationRequest() {
        backgroundLocationRequest.stop()
    }           // stopLocationRequest

    // endregion

    // region Callback.onLocationReceived

    override fun onLocationReceived(location: Location) {
        // The request is stopped first so that only this fix is handled. Further fixes come only
        // after onLocationError restarts the request or the service is started again.
        stopLocationRequest()

        lastReceivedLocation = location

        registerGeofenceArea(location)

        sendLocationToServer(location)
    }

    private fun registerGeofenceArea(location: Location) {
        // The geofence is an EXIT area centred on this fix, with the user's update distance as its
        // radius; for example, 500 becomes a 500.0F circle.
        val refreshDistanceInMeters = ServiceLocatorProduction.getUserContinuousGeolocationParametersUseCase(this).getDistanceInMetersForUpdates()

        geofenceAreaManager = ServiceLocatorProduction.getGeofenceManager(this)

        geofenceAreaManager.set(
                geofenceType = getGeofenceType(this),
                geofenceTransitionEnum = GeofenceTransitionEnum.EXIT,
                latitude = location.latitude,
                longitude = location.longitude,
                radiusInMeters = refreshDistanceInMeters.toFloat()
        )
    }

    private fun sendLocationToServer(location: Location) {
        // The sender is chosen by the same resource flag as the geofence type. This service is
        // passed as both the context and the callback.
        locationSender = if (isNationalService(this)) {
            ServiceLocatorProduction.getNationalLocationSender(this, this)
        } else {
            ServiceLocatorProduction.getContinuousCurrentLocationSender(this, this)
        }

        locationSender.sendLocationToServer(location)
    }

    // endregion

    // region LocationSender

    override fun onLocationSent() {
        stopLocationRequest()

        // The stored fix is used because this callback carries no location.
        lastReceivedLocation?.let {
            saveWhenLastLocationWasSent(it)
        }

        // close stops the service without removing the geofence set in onLocationReceived, so the
        // area stays registered after the service ends.
        close(this)
    }

    // endregion

    // region Callback.onLocationError

    override fun onLocationError() {
        // Only the interval changes. The next fix goes through onLocationReceived again, so the
        // geofence and the send are both redone.
        backgroundLocationRequest.changeInterval(RETRY_TIME)
        startLocationRequest()
    }

    // endregion

    private fun saveWhenLastLocationWasSent(location: Location) {
        // The saved timestamp is the wall-clock time in epoch milliseconds at the moment the send
        // succeeded, not the time the fix was taken.
        val backgroundLocationPositionToSave = ServiceLocatorProduction.getBackgroundLocationLastSentPositionSaveUseCase(this)
        backgroundLocationPositionToSave.save(location, Calendar.getInstance().timeInMillis)
    }   // saveWhenLastLocationWasSent


}
