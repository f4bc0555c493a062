/*
 * Supplies the emergency channel's defaults: ids stored under "channel_emergency", high
 * importance, a red light, a badge and full content shown on the lock screen.
 * PushNotificationChannelManager uses these only when no channel exists yet, otherwise it keeps
 * the existing channel's values.
 */
package com.callador.momentum.legacy.push.channel.model

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color

import com.callador.momentum.R

class ChannelEmergency: ChannelBase() {

    companion object {
        private val CHANNEL_NAME_RESOURCE = R.string.channel_name_emergency
        private const val CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_HIGH
    }

    override fun getChannelId(context: Context): String {
        return super.getChannelId(context, "channel_emergency")
    }

    // region ChannelInterface implementation

    override fun deleteChannelId(context: Context) {

        super.deleteChannelId(context, "channel_emergency")

    }

    override fun getChannelName(context: Context): String {
        return context.getString(CHANNEL_NAME_RESOURCE)
    }

    override fun getChannelImportance(): Int {
        return CHANNEL_IMPORTANCE
    }

    override fun getLightColor(): Int {
        return Color.RED
    }

    override fun shouldShowBadge(): Boolean {
        return true
    }

    override fun lockscreenVisibility(): Int {
        return Notification.VISIBILITY_PUBLIC
    }

    // endregion
}
