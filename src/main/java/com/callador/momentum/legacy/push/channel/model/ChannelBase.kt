/*
 * Keeps one notification channel id per channel type in private SharedPreferences, keyed by the
 * type string that subclasses pass in. getChannelId generates and saves a random numeric id when
 * none is stored. After deleteChannelId, the next getChannelId yields a new id.
 */
package com.callador.momentum.legacy.push.channel.model

import android.content.Context

import java.util.Random

abstract class ChannelBase : ChannelInterface {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "ChannelPreferences"
    }


    protected fun getChannelId(context: Context, channelType: String): String {

        val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        var channelId = sharedPreferences.getString(channelType, null)

        // Check if a channel id exists
        if (channelId.isNullOrEmpty()) {
            channelId = randomId()
            saveNewChannelId(context, channelType, channelId)
        }


        return channelId
    }

    private fun saveNewChannelId(context: Context, channelType: String, value: String) {

        val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

        val editor = sharedPreferences.edit()

        editor.putString(channelType, value)

        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a following read sees the change.
        editor.apply()
    }

    protected fun deleteChannelId(context: Context, channelType: String) {

        val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

        val editor = sharedPreferences.edit()

        // Remove the channel id from the shared preferences
        editor.remove(channelType)

        editor.apply()
    }


    private fun randomId(): String {
        // nextInt(Int.MAX_VALUE) returns 0 to Int.MAX_VALUE minus 1, so adding 1 gives 1 to
        // Int.MAX_VALUE without overflow; a draw of 0 becomes "1".
        return (Random().nextInt(Int.MAX_VALUE) + 1).toString()
    }
}
