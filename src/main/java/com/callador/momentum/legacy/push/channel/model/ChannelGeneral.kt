/*
 * Supplies the general channel's defaults: ids stored under "channel_general", default importance,
 * a green light, no badge and nothing shown on the lock screen. The values match ChannelNews, but
 * the separate key gives it a separate channel.
 */
package com.callador.momentum.legacy.push.channel.model

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color

import com.callador.momentum.R

class ChannelGeneral : ChannelBase() {

    companion object {
        private val CHANNEL_NAME_RESOURCE = R.string.channel_name_general
        private val CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT
    }

    override fun getChannelId(context: Context): String {
        return super.getChannelId(context, "channel_general")
    }

    // region ChannelInterface implementation

    override fun deleteChannelId(context: Context) {
        super.deleteChannelId(context, "channel_general")
    }

    override fun getChannelName(context: Context): String {
        return context.getString(CHANNEL_NAME_RESOURCE)
    }

    override fun getChannelImportance(): Int {
        return CHANNEL_IMPORTANCE
    }

    override fun getLightColor(): Int {
        return Color.GREEN
    }

    override fun shouldShowBadge(): Boolean {
        return false
    }

    override fun lockscreenVisibility(): Int {
        return Notification.VISIBILITY_SECRET
    }

    // endregion
}
