/*
 * Handles a silent push by its code: only the engagement-management start code acts, scheduling
 * the device settings sender and then starting continuous current-location updates, both with the
 * given context; every other code is ignored.
 */
package com.callador.momentum.legacy.push.triggers

import android.content.Context
import com.callador.momentum.generic.device.settings.sender.DeviceSettingsSender
import com.callador.momentum.legacy.push.notification.enums.PushNotificationCode
import com.callador.momentum.service.continuous_current_location.service.ContinuousCurrentLocationStarter

object SilentPushNotificationTrigger {
    fun handle(context: Context, code: PushNotificationCode) {
        when (code) {
            PushNotificationCode.ENGAGEMENT_MANAGEMENT_SERVICE_START -> {
                DeviceSettingsSender.schedule(context)
                ContinuousCurrentLocationStarter.start(context)
            }
            else -> {
            }
        }
    }

}
