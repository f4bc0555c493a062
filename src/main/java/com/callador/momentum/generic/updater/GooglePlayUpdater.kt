package com.callador.momentum.generic.updater

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.lang.ref.WeakReference

/**
 * Updater based on Google Play's [AppUpdateManager]
 * Encapsulates flexible and immediate updates
 *
 * Needs to be used with onActivityResult
 *
 */
class GooglePlayUpdater(
    private val activity: WeakReference<Activity>,
    private val callback: WeakReference<Callback>
) {

    /**
     * The request codes must differ from any other request code the activity uses, because
     * onActivityResult dispatches on them.
     */
    companion object {
        private const val DAYS_BEFORE_IMMEDIATE_UPDATE = 7
        private const val IMMEDIATE_UPDATE_REQUEST_CODE = 54353
        private const val FLEXIBLE_UPDATE_REQUEST_CODE = 87562
    }

    /**
     * Allow access to Google Play's API
     */
    private var appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(activity.get()!!)

    /**
     * Start an update if there's one available by following a
     * specific logic
     */
    fun startUpdateIfNeeded() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // The listeners run later, once Play answers. startUpdateIfNeeded itself returns before
        // any callback fires.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            when {

                // An update is ready to be installed
                // Acts as a fallback if a flexible update is finished
                // but was not installed because the app was closed in between
                appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                    // No callback method is called in this branch.
                    appUpdateManager.completeUpdate()
                }

                // No update for the selected channel
                // or new update for a more advanced version
                appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE -> {
                    // Any availability other than UPDATE_AVAILABLE, including unknown, is reported
                    // as not needed.
                    callback.get()?.updateNotNeeded()
                }

                else -> {
                    // An update is available

                    // Staleness principle
                    // Should be used for immediate versions
                    val clientVersionStalenessDays = appUpdateInfo.clientVersionStalenessDays()
                    // For example, 7 or more stale days with IMMEDIATE allowed starts the
                    // immediate flow. 6 days, or a null staleness, falls through to the flexible
                    // check.
                    if (
                        clientVersionStalenessDays != null
                        && clientVersionStalenessDays >= DAYS_BEFORE_IMMEDIATE_UPDATE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    ) {
                        startImmediateUpdate(appUpdateManager, appUpdateInfo)
                    }
                    // Fallback to flexible if immediate isn't possible
                    // or if staleness is at null or too low
                    else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        // If neither update type is allowed, no callback method is called at all.
                        startFlexibleUpdate(appUpdateManager, appUpdateInfo)
                    }

                }
            }

        }
        // callback.get() is null once the callback has been collected, and the result is then
        // dropped silently.
        appUpdateInfoTask.addOnFailureListener {
            callback.get()?.updateError()
        }
    }

    /**
     * Reports the result to the callback
     * requestCode and resultCode provide feedback on the update's success status
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes not listed here are ignored.
        when (requestCode) {
            IMMEDIATE_UPDATE_REQUEST_CODE ->
                when (resultCode) {
                    RESULT_OK -> // User responded with ok,
                        return // Update flow starts again and supports immediate update
                    else -> { // Blocks the app, no update no continue, restart the updater
                        // Any non-OK result, including cancel, runs the check again, so the
                        // immediate flow is offered again while the staleness rule still holds.
                        startUpdateIfNeeded()
                        return
                    }
                }

            // Any flexible result other than OK or CANCELED is reported as an error.
            FLEXIBLE_UPDATE_REQUEST_CODE ->
                when (resultCode) {
                    RESULT_OK -> callback.get()?.updateSuccessful()
                    RESULT_CANCELED -> callback.get()?.updateCancelled()
                    else -> callback.get()?.updateError()
                }
        }

    }

    /**
     * Launch an immediate update
     *
     * @see onActivityResult()
     * @see IMMEDIATE_UPDATE_REQUEST_CODE
     */
    private fun startImmediateUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo
    ) {
        try {
            // The activity must still be referenced. A cleared WeakReference makes the !! throw
            // NullPointerException.
            appUpdateManager.startUpdateFlowForResult(
                // Pass the info returned by 'getAppUpdateInfo()'.
                appUpdateInfo,
                // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                AppUpdateType.IMMEDIATE,
                // The current activity making the update request.
                activity.get()!!,
                // Include a request code to later monitor this update request.
                IMMEDIATE_UPDATE_REQUEST_CODE
            )
        } catch (exception: IntentSender.SendIntentException) {
            // Only SendIntentException is caught and reported. Other exceptions propagate to the
            // caller.
            callback.get()?.updateError()
        }
    }

    /**
     * Start a flexible update
     *
     * @see onActivityResult()
     * @see FLEXIBLE_UPDATE_REQUEST_CODE
     */
    private fun startFlexibleUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo
    ) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                // Pass the info returned by 'getAppUpdateInfo()'.
                appUpdateInfo,
                // Flexible
                AppUpdateType.FLEXIBLE,
                // The current activity making the update request.
                activity.get()!!,
                // Include a request code to later monitor this update request.
                FLEXIBLE_UPDATE_REQUEST_CODE
            )
        } catch (exception: IntentSender.SendIntentException) {
            callback.get()?.updateError()
        }
    }

    /**
     * Informs on the update status
     */
    interface Callback {
        fun updateNotNeeded()
        fun updateError()
        fun updateCancelled()
        /**
         * Only called from the flexible flow. An accepted immediate update reports nothing through
         * this interface.
         */
        fun updateSuccessful()
    }


}
