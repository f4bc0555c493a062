/*
 * Supplies the news channel's defaults: ids stored under "channel_news", default importance, a
 * green light, no badge and a secret lock-screen visibility. These match ChannelGeneral, but the
 * distinct key keeps news in its own channel with its own id.
 */
package com.callador.momentum.legacy.push.channel.model

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color

import com.callador.momentum.R

class ChannelNews : ChannelBase() {

    companion object {
        private val CHANNEL_NAME_RESOURCE = R.string.channel_name_news
        private const val CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT
    }

    override fun getChannelId(context: Context): String {
        return super.getChannelId(context, "channel_news")
    }

    // region ChannelInterface implementation

    override fun deleteChannelId(context: Context) {
        super.deleteChannelId(context, "channel_news")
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
