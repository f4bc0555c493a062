/*
 * Turns a received push into a posted notification. In order, it resolves the sound URI for the
 * code, registers the matching channel, builds the notification on the emergency, news or general
 * channel with a code-specific light colour, and posts it. For emergency codes it then sends a
 * local broadcast. Every step uses the context passed to showNotification, and nothing is kept
 * between calls.
 */
package com.callador.momentum.legacy.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import ch.callador.lib_storage.ServiceLocatorStorageProduction

import com.callador.momentum.legacy.push.channel.PushNotificationChannelManager
import com.callador.momentum.legacy.push.channel.model.ChannelEmergency
import com.callador.momentum.legacy.push.channel.model.ChannelGeneral
import com.callador.momentum.legacy.push.channel.model.ChannelNews
import com.callador.momentum.legacy.push.notification.PushNotification
import com.callador.momentum.legacy.push.notification.enums.PushNotificationCode
import com.callador.momentum.legacy.push.pending_intent.PushNotificationPendingIntent
import com.callador.momentum.legacy.push.sound.PushNotificationSound
import com.callador.momentum.legacy.push.sound.PushNotificationTone

object PushNotificationManager {

    @JvmStatic
    fun showNotification(context: Context, message: String, code: PushNotificationCode, soundName: String, isCritical : Boolean, topicId : String?) {
        val soundUri = PushNotificationTone.getUri(context, soundName, code)

        // The channel is registered before the notification that names it is built. On Android 8
        // and later, a notification posted to a channel that does not exist is not shown.
        PushNotificationChannelManager.register(context, code, isCritical, soundUri)

        val notification =
                PushNotification.create(context,
                        getChannelId(context, code),
                        message, getLightsColor(code), soundUri,
                        PushNotificationPendingIntent.get(context, code, topicId))

        // The code's id is used as the notification id. A later push with the same code replaces
        // the one already shown instead of adding a second.
        notifyNotification(context, code.id, notification, isCritical, soundUri)

        sendBroadcast(context, code)
    }

    private fun getChannelId(context: Context, code: PushNotificationCode)
            = when (code) {
        PushNotificationCode.EMERGENCY_NEW,
        PushNotificationCode.EMERGENCY_UPDATE,
        PushNotificationCode.EMERGENCY_CANCELLED -> ChannelEmergency().getChannelId(context)
        PushNotificationCode.NEWS -> ChannelNews().getChannelId(context)
        else -> ChannelGeneral().getChannelId(context)
    }

    private fun getLightsColor(code: PushNotificationCode)
            = when (code) {
        PushNotificationCode.EMERGENCY_NEW -> Color.RED
        PushNotificationCode.EMERGENCY_UPDATE, PushNotificationCode.EMERGENCY_CANCELLED -> Color.YELLOW
        else -> Color.GREEN
    }

    private fun notifyNotification(context : Context, id: Int, notification: Notification, isCritical : Boolean, soundUri : Uri) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // For critical pushes allowed to bypass DND and mute, play the sound manually when the
        // notification volume is zero or a phone call is active.
        if (isCritical
            && isBypassDndPermissionGranted(context)
            && canBypassMuteGrantedInApp(context)
            && (isNotificationsSoundVolumeZero(context) || isPhoneCallActive(context))) {
            PushNotificationSound.play(context, soundUri)
        }

        // The notification is posted in every case, including after manual playback.
        notificationManager.notify(id, notification)
    }

    /**
     * Returns whether the user has granted the app notification policy access (DND bypass).
     */
    private fun isBypassDndPermissionGranted(context: Context)
            = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).isNotificationPolicyAccessGranted

    /**
     * Returns true if bypassing mute is enabled in the app's notification tone settings.
     */
    private fun canBypassMuteGrantedInApp(context: Context) : Boolean
            = ServiceLocatorStorageProduction.getSettingsNotificationsTonesRepository(context).canBypassMute()

    /**
     * Returns true if the 'sound notification' track has a volume of 0 or not.
     */
    private fun isNotificationsSoundVolumeZero(context: Context) : Boolean
            = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_NOTIFICATION) == 0

    /**
     * Returns true if there is a phone call. This method searches for a active call, and not if the remote phone is being ringed.
     */
    private fun isPhoneCallActive(context: Context)
            = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode == AudioManager.MODE_IN_CALL

    /**
     * Only the three emergency codes broadcast. Every other code sends nothing.
     */
    private fun sendBroadcast(context: Context, code : PushNotificationCode) {
        when (code) {
            PushNotificationCode.EMERGENCY_NEW,
            PushNotificationCode.EMERGENCY_UPDATE,
            PushNotificationCode.EMERGENCY_CANCELLED -> {
                // The action is the bare suffix with no prefix, so receivers must register for
                // exactly this string with the same LocalBroadcastManager.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX))
            }
            else -> { }
        }
    }

}
