/*
 * Describes a channel type by its stored id, its id removal, its localized name and its default
 * importance, light, badge and lock-screen visibility.
 */
package com.callador.momentum.legacy.push.channel.model

import android.content.Context

interface ChannelInterface {

    fun getChannelId(context: Context): String

    fun deleteChannelId(context: Context)

    fun getChannelName(context: Context): String

    fun getChannelImportance(): Int

    fun getLightColor(): Int

    fun shouldShowBadge(): Boolean

    fun lockscreenVisibility(): Int
}
