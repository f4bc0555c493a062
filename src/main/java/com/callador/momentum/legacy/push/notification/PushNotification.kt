/*
 * Builds the single notification shown for a push message, with its text expanded in big-text
 * style, vibration defaults, a sound, a light color and a tap action supplied by the caller. The
 * channel, sound and pending intent come from the other push helpers, and this object only
 * assembles them.
 */
package com.callador.momentum.legacy.push.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.callador.momentum.R

object PushNotification {

    fun create(
        context: Context,
        channelId: String,
        message: String,
        lightsColor: Int,
        soundUri: Uri,
        pendingIntent: PendingIntent
    ): Notification {
        // The channel id given to the builder is replaced by setChannelId further down, so
        // channelId decides the channel; the lights blink 500 ms on and 2000 ms off.
        return NotificationCompat.Builder(context, "")
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSmallIcon(R.drawable.notify_default_small)
            .setContentTitle(context.getString(R.string.PUSH_TITLE))
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setSound(soundUri)
            .setLights(lightsColor, 500, 2000)
            .setChannelId(channelId)
            .build()
    }
}
