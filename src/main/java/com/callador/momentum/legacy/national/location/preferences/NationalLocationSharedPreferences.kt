/*
 * Persists a single latitude/longitude pair as strings in a private preferences file, rebuilds it
 * as a Location when read, and deletes it by wiping the whole file.
 */
package com.callador.momentum.legacy.national.location.preferences

import android.content.Context
import android.content.SharedPreferences
import android.location.Location

class NationalLocationSharedPreferences(context: Context) {

    private var mPreferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun saveLastLocation(location: Location) {
        mPreferences.edit().apply {
            putString(LATITUDE, location.latitude.toString())
            putString(LONGITUDE, location.longitude.toString())
            apply()
        }
    }

    val lastLocation: Location
        get() {
            val latitude = mPreferences.getString(LATITUDE, "0")!!.toDouble()
            val longitude = mPreferences.getString(LONGITUDE, "0")!!.toDouble()
            return Location("").apply {
                this.latitude = latitude
                this.longitude = longitude
            }
        }

    fun deleteLastLocation() {
        mPreferences.edit().apply {
            // clear() removes every key in this preferences file, not only the two coordinates.
            clear()
            apply()
        }
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "national_location_preferences"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
    }
}
