/*
 * Runs the post-authentication work: it sends the stored push token and then schedules the device
 * settings sender. When no token is stored, only the push step is skipped, and the device settings
 * are still scheduled.
 */
package com.callador.momentum.login.regular.tasks

import android.content.Context

import ch.callador.core.user.authentication.tasks.AfterAuthenticationTasks

import com.callador.momentum.generic.device.settings.sender.DeviceSettingsSender
import com.callador.momentum.legacy.push.token.PushNotificationTokenSender
import com.callador.momentum.legacy.push.token.PushNotificationTokenStorage

class AfterAuthenticationTasksImpl(
    private val context: Context
) : AfterAuthenticationTasks {
    override fun executeTasks() {
        sendPushToken()
        sendDeviceSettings()
    }

    private fun sendPushToken() {
        val token = PushNotificationTokenStorage.get(context)
        token?.let {
            PushNotificationTokenSender.send(context, it)
        }
    }

    private fun sendDeviceSettings() {
        DeviceSettingsSender.schedule(context)
    }
}
