/*
 * Registers an Android notification channel for an incoming push message and recreates it so that
 * the given sound and do-not-disturb flag take effect. register maps the push code to an
 * emergency, news or general channel model. createNotificationChannel then looks up that model's
 * stored channel id and copies the settings of any existing channel. It deletes that channel and
 * its stored id, and creates a new channel under a freshly generated id. Any exception is printed
 * and swallowed, so register never throws to its caller.
 */
package com.callador.momentum.legacy.push.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.annotation.RequiresApi

import com.callador.momentum.legacy.push.channel.model.ChannelEmergency
import com.callador.momentum.legacy.push.channel.model.ChannelGeneral
import com.callador.momentum.legacy.push.channel.model.ChannelInterface
import com.callador.momentum.legacy.push.channel.model.ChannelNews
import com.callador.momentum.legacy.push.notification.enums.PushNotificationCode

object PushNotificationChannelManager {

    fun register(context: Context,
                 pushNotificationCode: PushNotificationCode,
                 isCritical: Boolean,
                 sound: Uri) {

        try {
            // All three emergency codes share one emergency channel and NEWS gets its own channel;
            // every other code falls to the general channel.
            when (pushNotificationCode) {
                PushNotificationCode.EMERGENCY_NEW -> {
                    createEmergencyNotificationChannel(context, isCritical, sound)
                }
                PushNotificationCode.EMERGENCY_UPDATE -> {
                    createEmergencyNotificationChannel(context, isCritical, sound)
                }
                PushNotificationCode.EMERGENCY_CANCELLED -> {
                    createEmergencyNotificationChannel(context, isCritical, sound)
                }
                PushNotificationCode.NEWS -> {
                    createNewsNotificationChannel(context, isCritical, sound)
                }
                else -> {
                    createGeneralNotificationChannel(context, isCritical, sound)
                }
            }
        } catch (exception: Exception) {
            // The failure is only logged, so the caller keeps running without knowing whether the
            // channel exists.
            exception.printStackTrace()
        }
    }

    // region Channel creation

    private fun createEmergencyNotificationChannel(context: Context, isCritical: Boolean, sound: Uri) {
        createNotificationChannel(
                context = context,
                channel = ChannelEmergency(),
                isCritical = isCritical,
                soundFile = sound)
    }

    private fun createNewsNotificationChannel(context: Context, isCritical: Boolean, sound: Uri) {
        createNotificationChannel(
                context = context,
                channel = ChannelNews(),
                isCritical = isCritical,
                soundFile = sound)
    }

    private fun createGeneralNotificationChannel(context: Context, isCritical: Boolean, sound: Uri) {
        createNotificationChannel(
                context = context,
                channel = ChannelGeneral(),
                isCritical = isCritical,
                soundFile = sound)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(context: Context,
                                          channel: ChannelInterface,
                                          isCritical: Boolean,
                                          soundFile: Uri) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On the first call for a type, getChannelId generates and stores a random id, so no
        // channel is found and the model defaults below are used unchanged.
        val existingNotificationChannel = notificationManager.getNotificationChannel(channel.getChannelId(context))

        // The model's defaults apply only when no channel exists yet.
        var enableVibration = true
        var enableLights = true
        var notificationColor = channel.getLightColor()
        var enableBadge = channel.shouldShowBadge()
        var importance = channel.getChannelImportance()
        var lockscreenVisibility = channel.lockscreenVisibility()

        // Users can change vibration, lights, badge, importance and lock-screen visibility in the
        // system settings. Copying them from the existing channel keeps those choices across the
        // recreation.
        if (existingNotificationChannel != null) {
            enableVibration = existingNotificationChannel.shouldVibrate()
            enableLights = existingNotificationChannel.shouldShowLights()
            notificationColor = existingNotificationChannel.lightColor
            enableBadge = existingNotificationChannel.canShowBadge()
            importance = existingNotificationChannel.importance
            lockscreenVisibility = existingNotificationChannel.lockscreenVisibility

            // Delete the current channel
            notificationManager.deleteNotificationChannel(channel.getChannelId(context))
            // Removing the stored id makes the getChannelId call below generate a new random id. A
            // channel's sound cannot be changed after creation, and recreating a deleted id would
            // bring back its old settings.
            channel.deleteChannelId(context)
        }

        // Usage and content type describe the channel sound to the audio system.
        val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()

        // Create a new channel
        val newChannel = NotificationChannel(channel.getChannelId(context), channel.getChannelName(context), importance)
        newChannel.enableVibration(enableVibration)
        newChannel.enableLights(enableLights)
        newChannel.lightColor = notificationColor
        newChannel.setShowBadge(enableBadge)
        newChannel.lockscreenVisibility = lockscreenVisibility
        newChannel.setSound(soundFile, audioAttributes)
        // Do-not-disturb bypass follows the isCritical flag of the latest call, not the old
        // channel's value.
        newChannel.setBypassDnd(isCritical)

        notificationManager.createNotificationChannel(newChannel)
    }
    // endregion
}
