/*
 * Schedules one background job that sends device settings, using the app UUID as the device id and
 * the current UTC date-time as the timestamp.
 */
package com.callador.momentum.generic.device.settings.sender

import android.content.Context

import androidx.work.WorkManager

import com.callador.dostools.utils.DosUtils
import com.callador.momentum.generic.utils.DateTimeUtils

object DeviceSettingsSender {

    @JvmStatic
    fun schedule(context : Context) {
        val workManager = WorkManager.getInstance(context)

        val deviceId = getDeviceId(context)

        // The timestamp is captured now, at scheduling, and is passed as the worker's sending
        // time, so it can be earlier than when the worker actually runs.
        val firstWorker = DeviceSettingsSenderWorker.createOneTimeWorkRequest(deviceId, getReceivingTime())
        workManager.beginWith(firstWorker).enqueue()
    }

    private fun getDeviceId(context : Context) : String {
        return DosUtils.getAppUUID(context)
    }

    private fun getReceivingTime() : String {
        return DateTimeUtils.getCurrentDateTimeUtc()
    }
}
