/*
 * Reports a push notification as received, in the background. createOneTimeWorkRequest puts the
 * notification id, app UUID and receiving time into the work input data. doWork reads them back
 * under the same keys and passes them to setAsReceived on the notifications use case.
 */
package com.callador.momentum.legacy.push.worker

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.callador.momentum.BootStrap

class PushNotificationFeedbackWorker(private val context: Context,
                         workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // createOneTimeWorkRequest always writes all three keys, but a request built elsewhere
        // without them makes these !! calls throw.
        val notificationId = inputData.getString(NOTIFICATION_ID)!!
        val appUUID = inputData.getString(APP_UUID)!!
        val receivingTime = inputData.getString(RECEIVING_TIME)!!

        BootStrap.getInstance().serviceLocator.getNotificationsUseCase(context)
                .setAsReceived(notificationId, appUUID, receivingTime)
        // Success is returned as soon as setAsReceived returns, so WorkManager does not retry the
        // work after that.
        return Result.success()
    }

    companion object {

        private const val NOTIFICATION_ID = "notificationId"
        private const val APP_UUID = "appUUID"
        private const val RECEIVING_TIME = "receivingTime"

        fun createOneTimeWorkRequest(notificationId: String, appUUID: String, receivingTime: String): OneTimeWorkRequest {
            val data = Data.Builder().apply {
                putString(NOTIFICATION_ID, notificationId)
                putString(APP_UUID, appUUID)
                putString(RECEIVING_TIME, receivingTime)
            }
            return OneTimeWorkRequest.Builder(PushNotificationFeedbackWorker::class.java)
                    .setInputData(data.build())
                    .build()
        }

    }
}
