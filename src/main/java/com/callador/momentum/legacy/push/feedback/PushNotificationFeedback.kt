/*
 * Enqueues a one-time WorkManager job that reports a push notification as received. The UTC
 * timestamp is taken when the job is scheduled, so the report carries the arrival time, not the
 * later time the job runs.
 */
package com.callador.momentum.legacy.push.feedback

import android.content.Context

import androidx.work.WorkManager

import com.callador.momentum.generic.utils.DateTimeUtils

object PushNotificationFeedback {

    @JvmStatic
    fun schedule(context: Context, notificationId: String, appUUID: String) {
        WorkManager
                .getInstance(context)
                .beginWith(
                        PushNotificationFeedbackWorker.createOneTimeWorkRequest(
                                notificationId, appUUID, receivingTime
                        )
                )
                .enqueue()
    }

    /**
     * The getter runs on each access, so every schedule call gets a fresh current time.
     */
    private val receivingTime: String
        get() = DateTimeUtils.getCurrentDateTimeUtc()
}
