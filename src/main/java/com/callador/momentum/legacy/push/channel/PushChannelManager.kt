package com.callador.momentum.legacy.push.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import com.callador.momentum.legacy.push.channel.model.ChannelEmergency
import com.callador.momentum.legacy.push.channel.model.ChannelGeneral
import com.callador.momentum.legacy.push.channel.model.ChannelInterface
import com.callador.momentum.legacy.push.channel.model.ChannelNews

import kotlin.jvm.JvmStatic

class PushChannelManager {

    companion object {
        /**
         * Create the notification channel to receive Emergency notifications.
         */
        @JvmStatic
        fun createEmergencyNotificationChannel(context: Context,
                                               manager: NotificationManager,
                                               sound: Uri) {
            createNotificationChannel(context, manager, ChannelEmergency(), sound)
        }

        /**
         * Create the notification channel to receive News notifications.
         */
        @JvmStatic
        fun createNewsNotificationChannel(context: Context, manager: NotificationManager,
                                          sound: Uri) {
            createNotificationChannel(context, manager, ChannelNews(), sound)
        }

        /**
         * Create the notification channel to receive General notifications.
         */
        @JvmStatic
        fun createGeneralNotificationChannel(context: Context, manager: NotificationManager,
                                             sound: Uri) {
            createNotificationChannel(context, manager, ChannelGeneral(), sound)
        }

        /**
         * Creates a notification channel or recreates an existing one, keeping the
         * properties of the existing channel and deleting its saved ID.
         *
         * @param manager The notification manager.
         * @param channel The notification channel with needed properties.
         * @param soundFile The sound
         */
        private fun createNotificationChannel(context: Context, manager: NotificationManager,
                                              channel: ChannelInterface, soundFile: Uri) {
            // Vibration and lights default to on. When no channel exists yet, they are not read
            // from the channel model.
            var vibration = true
            var light = true
            var lightColor: Int? = null
            var dnd = true
            var badge = true
            // importance, lightColor and lockscreenVisibility start as null. Both branches below
            // assign them, which the !! calls further down rely on.
            var importance: Int? = null
            var lockscreenVisibility: Int? = null

            // Notification channels exist only from API 26. On older versions this method does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If a channel was already created, keep its properties and delete it
                // from the system and from local storage.
                val lastNotificationChannel = manager.getNotificationChannel(channel.getChannelId(context))
                // The system ignores sound changes made to an existing channel. Deleting and
                // recreating it lets soundFile apply, while the copied values keep the channel's
                // current settings, including any the user changed.
                lastNotificationChannel?.let {
                    // Get the properties
                    vibration = it.shouldVibrate()
                    light = it.shouldShowLights()
                    lightColor = it.lightColor
                    dnd = it.canBypassDnd()
                    badge = it.canShowBadge()
                    importance = it.importance
                    lockscreenVisibility = it.lockscreenVisibility
                    // delete channel in the system
                    manager.deleteNotificationChannel(channel.getChannelId(context))
                    // Android restores a deleted channel's old settings if a channel is created
                    // again with the same ID. The stored ID is cleared here as well, and
                    // getChannelId is called again below.
                    channel.deleteChannelId(context)
                } ?: run {
                    // If there's no previous notification channel created the properties are
                    // filled with the properties defined in the channel
                    lightColor = channel.getLightColor()
                    // Only these fields come from the channel model; vibration and light stay
                    // true.
                    dnd = channel.canBypassDnd()
                    badge = channel.shouldShowBadge()
                    importance = channel.getChannelImportance()
                    lockscreenVisibility = channel.lockscreenVisibility()
                }

                // Audio attributes for the channel sound
                val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()

                // create the channel
                val notifChannel = NotificationChannel(channel.getChannelId(context),
                        channel.getChannelName(context),
                        importance!!)
                notifChannel.enableVibration(vibration)
                notifChannel.enableLights(light)
                notifChannel.lightColor = lightColor!!
                notifChannel.setBypassDnd(dnd)
                notifChannel.setShowBadge(badge)
                notifChannel.lockscreenVisibility = lockscreenVisibility!!
                // A sound set after the channel is created would be ignored, so it is applied here
                // before createNotificationChannel.
                notifChannel.setSound(soundFile, audioAttributes)
                manager.createNotificationChannel(notifChannel)
            }
        }
    }
}
