/*
 * Stores, per integer id, whether an emergency was accepted or refused, as boolean keys
 * "accepted_<id>" and "refused_<id>" in one private SharedPreferences file. The public check
 * reports whether either decision has been recorded.
 */
package com.callador.momentum.legacy.utils

import android.content.Context
import android.content.SharedPreferences

object EmergencyUtils {

    private const val SHARED_PREFERENCES_NAME = "emergencyStatusSharedPreferences"


    fun saveEmergencyAsAccepted(context: Context, id: Int) {
        val sharedPref: SharedPreferences = context.getSharedPreferences(
            SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE
        )
        // Both keys are written in one edit so a new decision clears the opposite one; refusing id
        // 7 and then accepting it leaves accepted_7 true and refused_7 false.
        sharedPref.edit().apply {
            putBoolean("accepted_$id", true)
            putBoolean("refused_$id", false)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later reads in this process see the new values.
            apply()
        }
    }

    fun saveEmergencyAsRefused(context: Context, id: Int) {
        val sharedPref: SharedPreferences = context.getSharedPreferences(
            SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE
        )
        sharedPref.edit().apply {
            putBoolean("refused_$id", true)
            putBoolean("accepted_$id", false)
            apply()
        }
    }


    /**
     * An id with no saved decision reads false for both keys, so this returns false.
     */
    fun isEmergencyAcceptedOrRefused(context: Context, id: Int): Boolean {
        return isEmergencyAccepted(context, id) || isEmergencyRefused(context, id)
    }

    private fun isEmergencyAccepted(context: Context, id: Int): Boolean {
        val sharedPref: SharedPreferences = context.getSharedPreferences(
            SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("accepted_$id", false)
    }

    private fun isEmergencyRefused(context: Context, id: Int): Boolean {
        val sharedPref: SharedPreferences = context.getSharedPreferences(
            SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("refused_$id", false)
    }
}
