/*
 * Picks the sound Uri for a push notification. A tone the user chose locally for that notification
 * kind comes first, if the build allows overriding, then the sound name sent with the push. The
 * name is then looked up as a raw resource, and a blank or unknown name falls back to the system's
 * default notification sound.
 */
package com.callador.momentum.legacy.push.sound

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri

import ch.callador.lib_storage.ServiceLocatorStorageProduction

import com.callador.momentum.R
import com.callador.momentum.legacy.push.notification.enums.PushNotificationCode

object PushNotificationTone {

    fun getUri(context: Context, soundName: String, code: PushNotificationCode): Uri {
        val soundNameToUse =
            if (hasLocalToneOverrideSelection(context, code)) {
                // The check above already returned a non-null selection for this code.
                getLocalToneSelected(context, code)!!
            } else {
                soundName
            }

        return when {
            soundNameToUse.isBlank() -> getDefaultRingtone()

            else -> {
                val resId = context.resources.getIdentifier(
                    soundNameToUse, "raw", context.packageName
                )

                if (resId != 0) {
                    Uri.parse("android.resource://${context.packageName}/$resId")
                } else {
                    getDefaultRingtone()
                }
            }
        }
    }

    private fun hasLocalToneOverrideSelection(context: Context, code: PushNotificationCode): Boolean {
        // The resource flag turns local tone overrides off for the whole build.
        return if (!context.resources.getBoolean(R.bool.user_can_override_notifications_tones)) {
            false
        } else {
            getLocalToneSelected(context, code) != null
        }
    }

    private fun getLocalToneSelected(context: Context, code: PushNotificationCode): String? {
        if (!context.resources.getBoolean(R.bool.user_can_override_notifications_tones)) {
            return null
        }

        val repository = ServiceLocatorStorageProduction.getSettingsNotificationsTonesRepository(context)

        // Only emergency, news and document codes have a stored tone; DEFAULT, UNKNOWN and
        // ENGAGEMENT_MANAGEMENT_SERVICE_START keep the name sent with the push.
        return when (code) {
            PushNotificationCode.EMERGENCY_NEW -> {
                repository.getInterventionCreatedTone()
            }
            PushNotificationCode.EMERGENCY_UPDATE -> repository.getInterventionUpdatedTone()
            PushNotificationCode.EMERGENCY_CANCELLED -> repository.getInterventionCancelledTone()
            PushNotificationCode.NEWS -> repository.getNewNewsTone()
            PushNotificationCode.DOCUMENTS -> repository.getNewDocumentTone()
            else -> null
        }
    }

    private fun getDefaultRingtone(): Uri {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }
}
