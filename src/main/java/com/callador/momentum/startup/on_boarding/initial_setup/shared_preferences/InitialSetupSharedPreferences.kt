/*
 * Keeps one flag in a private preferences file that records whether initial setup has finished. It
 * reads false until setCompleted runs, and nothing here clears it.
 */
package com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences

import android.content.Context

object InitialSetupSharedPreferences {

    private const val PREFS_NAME = "initial_setup_preferences"

    private const val KEY_COMPLETED = "completed"

    fun isCompleted(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_COMPLETED, false)
    }

    fun setCompleted(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(KEY_COMPLETED, true)
        // apply writes to disk in the background, but isCompleted sees the new value at once.
        editor.apply()
    }
}
