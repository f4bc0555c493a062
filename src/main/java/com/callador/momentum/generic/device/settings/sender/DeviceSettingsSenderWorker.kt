/*
 * Carries a device id and a timestamp through WorkManager input data and, when the job runs,
 * passes them to the device-settings send use case. createOneTimeWorkRequest stores both strings
 * under private keys, and doWork reads them back under the same keys, so requests for this worker
 * have to be built through that factory.
 */
package com.callador.momentum.generic.device.settings.sender

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.callador.momentum.service_locator.ServiceLocatorProduction

class DeviceSettingsSenderWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        private const val DEVICE_ID = "deviceId"
        private const val SENDING_TIME = "sendingTime"

        fun createOneTimeWorkRequest(deviceId : String,
                                     sendingTime : String): OneTimeWorkRequest {

            val data = Data.Builder()
            data.putString(DEVICE_ID, deviceId)
            data.putString(SENDING_TIME, sendingTime)

            return OneTimeWorkRequest.Builder(DeviceSettingsSenderWorker::class.java)
                .setInputData(data.build())
                .build()
        }
    }

    override fun doWork(): Result {
        // The non-null assertions throw if either key is missing from the input data, which
        // happens when the request did not come from createOneTimeWorkRequest.
        val deviceId = inputData.getString(DEVICE_ID)!!
        val sendingTime = inputData.getString(SENDING_TIME)!!
        val useCase = ServiceLocatorProduction.getDeviceSettingsSendUseCase(context)
        useCase.send(deviceId, sendingTime)
        // Success is returned only after send comes back; if send throws, doWork never reaches
        // this line.
        return Result.success()
    }
}
