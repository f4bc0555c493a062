/*
 * Stores the push token in a private SharedPreferences file, so it can be read back later, for
 * example as the current token when a new one is sent.
 */
package com.callador.momentum.legacy.push.token

import android.content.Context
import android.content.SharedPreferences

object PushNotificationTokenStorage {
    private const val KEY_TOKEN = "token"

    private const val SHARED_PREFERENCES_NAME = "firebase_shared_preferences"

    /**
     * Returns an empty string, not null, when no token has been saved.
     */
    fun get(context: Context): String? {
        return getSharedPreferences(context)
            .getString(KEY_TOKEN, "")
    }

    /**
     * apply writes asynchronously, so a read made right after returns the in-memory value even
     * before the disk write finishes.
     */
    fun save(context: Context, token: String) {
        getSharedPreferences(context).edit().apply {
            putString(KEY_TOKEN, token)
        }.apply()
    }

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
}
