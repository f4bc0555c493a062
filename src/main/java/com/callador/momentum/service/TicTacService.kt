/*
 * Keeps a foreground service running during an intervention. The service polls the server on a
 * repeating timer and reports each reply to a bound client. onCreate reads the login data, starts
 * fused location updates and starts the timer, while onStartCommand sets the intervention id from
 * the "id" extra and posts the notification. Each tick builds a URL from the login data, the
 * latest location and the id, then runs a PTaskTracking request whose reply arrives in
 * resultCallback. An active reply is saved, restarts the timer with the server's interval and
 * calls onInterventionUpdated; any other parsed reply calls onInterventionClosed with a message.
 */
package com.callador.momentum.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.model.ApiResultIntervention
import com.callador.momentum.legacy.networking.PTaskTracking
import com.callador.momentum.legacy.type.TypeLoginData
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.networking.task.DosCompleteListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.util.Timer
import java.util.TimerTask

/**
 * USED FOR "TIC-TAC" PING WHEN DOING AN INTERVENTION, CALL THE SERVER PERIODICALLY (EVERY 5 SECONDS BY DEFAULT) AND PASS DATA INCLUDING:
 *  - LOCATION
 */
open class TicTacService:
    Service(),
DosCompleteListener {

    /**
     * Read once in onCreate and passed into every request URL built by requestInterventionUpdate.
     */
    private var loginData: TypeLoginData? = null
    /**
     * Latest fix from the location callback. It stays null until the first update, and each tick
     * sends whatever value is here at that moment.
     */
    private var locationToSend: Location? = null
    private val myBinder = MyBinder()

    /** PERIODIC CALL */
    private var nextTick : Long = 5 // Seconds
    /**
     * Replaced by a new Timer and task on every restart, because a cancelled Timer cannot schedule
     * again.
     */
    private var myTimer: Timer? = null
    private var myTask: MyTimerTask? = null
    /**
     * Set in onDestroy so that a reply arriving after destruction does not start a fresh timer in
     * rescheduleTimer.
     */
    private var destroyed = false

    /** CURRENT INTERVENTION ID */
    private var interventionId = -1

    /**
     * Implemented by whoever binds through MyBinder; both methods are called only from
     * resultCallback.
     */
    interface CallBack {
        fun onInterventionUpdated()
        fun onInterventionClosed(message: String?)
    }

    /**
     * Null until a client calls setCallBack. The ?. calls then skip notifying, but an active reply
     * is still saved.
     */
    private var callBack: CallBack? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        /** SETUP CURRENT INTERVENTION ID */
        if (intent != null && intent.hasExtra("id")) {
            // The id stays -1 until a start intent carrying the extra arrives; without the extra,
            // the earlier id is kept.
            interventionId = intent.extras!!.getInt("id")
            // Only posted when an id is present, using a notification on the
            // ForegroundServiceChannel.
            startForeground(14656, createNotification())
        }

        // START_STICKY lets the system recreate the service after it is killed. The intent may
        // then be null, and the id check above is skipped.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return myBinder
    }

    inner class MyBinder: Binder() {
        fun getService(): TicTacService {
            return this@TicTacService
        }
    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    private fun createNotification(): Notification {
        createNotificationChannel()
        val notificationIntent = Intent(this, MainActivity::class.java)
        // FLAG_IMMUTABLE prevents the tap intent from being altered, and FLAG_UPDATE_CURRENT
        // reuses any existing PendingIntent for request code 0.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, "ForegroundServiceChannel")
            .setContentTitle(getString(R.string.location_background_service_title))
            .setSmallIcon(R.drawable.notify_default_small)
            .setContentIntent(pendingIntent)
            .setSilent(true)
            .build()
        return notification
    }

    private fun createNotificationChannel() {
        // Creating a channel that already exists does not duplicate it, so this can run before
        // every notification.
        val serviceChannel = NotificationChannel("ForegroundServiceChannel", "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT)
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(serviceChannel)
    }

    override fun onCreate() {
        super.onCreate()
        loginData = PolUtils.getLoginData(applicationContext)
        // Location and timer both start here, before onStartCommand supplies the id. The first
        // tick, 5 s later, still sends -1 if no start intent has been handled by then.
        startLocationMonitoring()
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        stopLocationMonitoring()
        stopTimer()
    }

    //region LOCATION
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    @SuppressLint("MissingPermission")
    private fun startLocationMonitoring() {
        // Without permission the lateinit fields stay uninitialized. The timer still runs and
        // sends requests with locationToSend null.
        if (ServiceLocatorLocationProduction.getLocationPermissions(this).isLocationPermissionNotGranted()) {
            return
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // An interval of 0 asks for updates as fast as possible. However, a smallestDisplacement
        // of 100 metres suppresses any update until the device has moved that far from the last
        // one.
        locationRequest.interval = 0
        locationRequest.fastestInterval = 0
        locationRequest.smallestDisplacement = 100f

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (locationResult.locations.size > 0) {

                    // Only the first location of a batch is kept. It overwrites the previous fix
                    // and is read by the next tick.
                    locationToSend = locationResult.locations[0]
                }
            }
        }
        // Callbacks arrive on the main looper while ticks run on the Timer thread, so
        // locationToSend is written and read on different threads.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun stopLocationMonitoring() {
        // Monitoring is never started when the location permission is missing
        if (!::fusedLocationClient.isInitialized || !::locationCallback.isInitialized) {
            return
        }
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
    //endregion LOCATION

    //region TIMER
    inner class MyTimerTask: TimerTask() {
        override fun run() {
            requestInterventionUpdate()
        }
    }

    private fun startTimer() {
        myTask = MyTimerTask()
        myTimer = Timer()
        // Both the delay and the period are nextTick seconds converted to milliseconds. With the
        // default 5, the first request runs after 5000 ms and then every 5000 ms; a server value
        // of 10 gives 10000 ms.
        myTimer?.schedule(myTask, 1000 * nextTick, 1000 * nextTick)
    }

    private fun stopTimer() {
        // Cancelling discards the scheduled task but does not interrupt a run that is already
        // executing.
        myTimer?.cancel()
    }
    //endregion TIMER

    //region REST REQUESTS
    private fun requestInterventionUpdate() {
        val url = PolUtils.getInterventionUpdateUrl(this, loginData, locationToSend,
            interventionId
        )

        // 3000 is the request code handed back as code in resultCallback, which handles only that
        // value.
        val taskTracking = PTaskTracking(this, this, 3000)
        taskTracking.execute(url)
    }

    override fun resultCallback(success: Boolean, code: Int, response: String?) {
        // Replies with any other code, and null or blank bodies, are ignored, and the timer keeps
        // its current interval.
        when (code) {
            3000 -> {
                if (response != null && !response.isBlank()) {

                    // region PARSE JSON SYNCHRONOUSLY
                    val responseObjectType = ApiResultIntervention::class.java
                    val gson = GsonBuilder().create()
                    val interventionResult: ApiResultIntervention = try {
                        gson.fromJson(response, responseObjectType)
                    } catch (e: JsonParseException) {
                        // Malformed JSON is dropped silently. The timer keeps running and the next
                        // tick tries again.
                        return
                    }
                    // endregion PARSE JSON SYNCHRONOUSLY

                    //region PARSING JSON HAS NOT ERROR
                    if (interventionResult.isSuccess) {
                        //region INTERVENTION IS STILL ACTIVE
                        if (interventionResult.data.intervention.interventionState == "active") {
                            // The raw response string, not the parsed object, is stored in Globals
                            // and through PolUtils before the listener is told.
                            Globals.getInstance().setArCurrentIntervention(response)
                            PolUtils.saveJsonAcceptedEmergencyString(this, response)
                            // A null next keeps the current nextTick. The timer restarts either
                            // way, so the next request waits a full interval from now.
                            rescheduleTimer(interventionResult.data.next)
                            callBack?.onInterventionUpdated()
                        }
                        //endregion INTERVENTION IS STILL ACTIVE
                        else {
                            //region INTERVENTION IS CLOSED
                            callBack?.onInterventionClosed(interventionResult.data?.userMessages?.firstOrNull())
                            //endregion INTERVENTION IS CLOSED
                        }
                    }
                    //endregion PARSING JSON HAS NOT ERROR

                    //region PARSING JSON HAS SERVER ERROR
                    else {
                        // A failed result passes its error text to the same closed callback.
                        // Neither the closed branch nor this one stops the timer, so polling
                        // continues until the service is stopped.
                        callBack?.onInterventionClosed(interventionResult.error)
                    }
                    //endregion PARSING JSON HAS SERVER ERROR
                }
            }
        }
    }
    //endregion REST REQUESTS

    private fun rescheduleTimer(next: Long?) {
        // Keeps a late reply from creating a new Timer after onDestroy has cancelled the old one.
        if (destroyed) {
            return
        }
        next?.let {
            nextTick = next
        }

        /*
        We just restart everything to redefine interval
         */
        stopTimer()
        startTimer()
    }

    companion object {
        /**
         * Returns the intent it started. Its id extra is what onStartCommand reads.
         */
        @JvmStatic
        fun start(context: Context, interventionId: Int) : Intent {
            val tictacIntent = Intent()
            tictacIntent.putExtra("id", interventionId)
            tictacIntent.action = context.getString(R.string.TTS_ACTION_NAME)
            // The service is addressed by the action string from resources and made explicit by
            // PolUtils, since services cannot be started with implicit intents.
            val justCreatedIntent =
                PolUtils.createExplicitFromImplicitIntent(
                    context,
                    tictacIntent
                )
            context.startForegroundService(justCreatedIntent)
            return justCreatedIntent
        }

        @JvmStatic
        fun stop(context: Context) {
            val crashIntent = Intent()
            // The same action string is used, so the helper resolves to the service that start
            // launched.
            crashIntent.action = context.getString(R.string.TTS_ACTION_NAME)
            val justCreatedCrashIntent = PolUtils.createExplicitFromImplicitIntent(context, crashIntent)
            context.stopService(justCreatedCrashIntent)
        }
    }
}
