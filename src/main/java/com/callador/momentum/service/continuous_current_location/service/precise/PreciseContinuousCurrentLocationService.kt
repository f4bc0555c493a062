/*
 * Runs continuous precise location tracking as a foreground service, controlled through the
 * companion's start, refresh and stop. onStartCommand shows the ongoing notification and creates a
 * fresh location request. Fixes arrive through BackgroundLocationRequest.Callback, wait in the
 * unsent queue and go out through a LocationSender. The sender's callbacks advance the queue, so
 * at most one upload is in flight. Starting this service first stops
 * ContinuousCurrentLocationService.
 */
package com.callador.momentum.service.continuous_current_location.service.precise

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.background_location.sender.LocationSender
import ch.callador.lib_location.location.BackgroundLocationRequestImpl

import com.callador.momentum.R
import com.callador.momentum.generic.extensions.isServiceRunning
import com.callador.momentum.service.continuous_current_location.service.not_precise.ContinuousCurrentLocationService
import com.callador.momentum.service_locator.ServiceLocatorProduction

import java.util.Calendar

/**
 * Foreground service that keeps receiving fixes (one each time the user moved the configured
 * distance) and sends every one of them, until stopped.
 */
class PreciseContinuousCurrentLocationService : Service(), LocationSender.Callback, BackgroundLocationRequest.Callback {

    companion object {
        private const val SERVICE_ID = 27896
        private const val NOTIFICATION_CHANNEL_ID = "BackgroundLocationServiceChannel"
        private const val NOTIFICATION_CHANNEL_NAME = "Background Location Service Channel"
        /**
         * This is handed to BackgroundLocationRequestImpl as the request interval, alongside the
         * user's distance setting.
         */
        private const val INTERVAL = 1000L

        /**
         * Does nothing when the service is already running, whereas refresh without the flag makes
         * a running service rebuild its request.
         */
        fun start(context: Context) = refresh(context, onlyIfStopped = true)

        /** Starts the service, or makes a running one start over with the current parameters. */
        fun refresh(context: Context, onlyIfStopped: Boolean = false) {
            // When tracking is not allowed, any running instance is stopped, not just prevented
            // from starting.
            if (!ContinuousCurrentLocationService.serviceCanBeStarted(context)) {
                stop(context)
                return
            }
            if (onlyIfStopped && context.isServiceRunning(PreciseContinuousCurrentLocationService::class.java)) return
            // Be sure no other continuous location service is running
            ContinuousCurrentLocationService.stop(context)
            ContextCompat.startForegroundService(context, Intent(context, PreciseContinuousCurrentLocationService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, PreciseContinuousCurrentLocationService::class.java))
        }
    }

    private var backgroundLocationRequest: BackgroundLocationRequest? = null
    /** Fixes not sent yet, the one being sent first: each goes once the one before is answered, so they arrive in order. */
    private val unsent = ArrayDeque<Location>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Creating a channel whose id already exists does not duplicate it, so this can run on
        // every start.
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        )
        // A service started with startForegroundService must call startForeground promptly or the
        // system ends it with an error, so this comes before the slower setup.
        startForeground(SERVICE_ID, createNotification())

        // A refresh of a running service arrives here again. The old request is stopped first so
        // that only one request delivers fixes.
        backgroundLocationRequest?.stop()
        val distance = ServiceLocatorProduction.getUserContinuousGeolocationParametersUseCase(this).getDistanceInMetersForUpdates()
        // The distance is read on every start, which is how refresh applies a changed setting.
        backgroundLocationRequest = BackgroundLocationRequestImpl(this, INTERVAL, distance.toFloat()).also { it.start(this) }

        // If the process is killed, the system restarts the service and delivers the start intent
        // again.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        super.onDestroy()
        backgroundLocationRequest?.stop()
    }

    private fun createNotification(): Notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(getString(R.string.location_background_service_title))
        .setSmallIcon(R.drawable.notify_default_small)
        .setSilent(true)
        .setOngoing(true)
        .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        .build()

    override fun onLocationReceived(location: Location) {
        // The fix is queued under the lock and sent at once only if the queue was empty, meaning
        // nothing is awaiting an answer. Example: A is sent, B and C arrive and wait, and A's
        // answer then sends B.
        if (synchronized(unsent) { unsent.addLast(location); unsent.size == 1 }) send(location)
    }

    private fun send(location: Location) {
        // The sender is chosen afresh for each fix from a boolean resource, and it gets this
        // service as its callback.
        val locationSender = if (resources.getBoolean(R.bool.is_national_location_enabled)) {
            ServiceLocatorProduction.getNationalLocationSender(this, this)
        } else {
            ServiceLocatorProduction.getContinuousCurrentLocationSender(this, this)
        }
        locationSender.sendLocationToServer(location)
    }

    override fun onLocationSent() {
        // The head of the queue is the fix that was just answered. It is saved as the last sent
        // position with the current time before sendNext removes it.
        ServiceLocatorProduction.getBackgroundLocationLastSentPositionSaveUseCase(this).save(synchronized(unsent) { unsent.first() }, Calendar.getInstance().timeInMillis)
        sendNext()
    }

    /** A fix that failed is dropped: the next one is sent. */
    override fun onLocationError() = sendNext()

    private fun sendNext() {
        // Removes the answered head and sends the new head, if there is one. The upload starts
        // outside the lock, so the lock is not held during it.
        synchronized(unsent) { unsent.removeFirst(); unsent.firstOrNull() }?.let(::send)
    }
}
