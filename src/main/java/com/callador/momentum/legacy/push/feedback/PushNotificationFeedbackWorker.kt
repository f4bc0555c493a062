/*
 * Runs as a WorkManager job that marks a notification as received. createOneTimeWorkRequest stores
 * the notification id, app UUID and receiving time in the request's input Data under the companion
 * keys. doWork reads them back with the same keys and passes them to the notifications use case
 * from ServiceLocatorProduction.
 */
package com.callador.momentum.legacy.push.feedback

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.callador.momentum.service_locator.ServiceLocatorProduction

class PushNotificationFeedbackWorker(private val context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {

    companion object {

        private const val NOTIFICATION_ID = "notificationId"
        private const val APP_UUID = "appUUID"
        private const val RECEIVING_TIME = "receivingTime"

        /**
         * The request has no constraints set, so WorkManager may run it as soon as it is enqueued.
         */
        fun createOneTimeWorkRequest(notificationId: String, appUUID: String, receivingTime: String) : OneTimeWorkRequest {

            // Build the input data for the work request
            val data =
                    Data.Builder().apply {
                        putString(NOTIFICATION_ID, notificationId)
                        putString(APP_UUID, appUUID)
                        putString(RECEIVING_TIME, receivingTime)
                    }.build()

            // Build the work request
            return OneTimeWorkRequest.Builder(PushNotificationFeedbackWorker::class.java)
                    .setInputData(data)
                    .build()
        }
    }

    override fun doWork(): Result {

        // doWork expects all three keys that createOneTimeWorkRequest sets; a request missing any
        // of them throws here before the use case is called.
        val notificationId = inputData.getString(NOTIFICATION_ID)!!
        val appUUID = inputData.getString(APP_UUID)!!
        val receivingTime = inputData.getString(RECEIVING_TIME)!!

        ServiceLocatorProduction.getNotificationsUseCase(context).run {
            // Set the notification as received
            setAsReceived(
                    notificationId, appUUID, receivingTime
            )
        }

        // Success is reported once setAsReceived returns, so WorkManager does not retry this
        // request.
        return Result.success()
    }
}
