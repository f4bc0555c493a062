/*
 * Builds Location objects from optional coordinates, and flags locations where either coordinate
 * is exactly 0.0.
 */
package com.callador.momentum.generic.utils

import android.location.Location

fun Location.hasZeroCoordinates() = latitude == 0.0 || longitude == 0.0

object LocationUtils {
    /** Null when either coordinate is missing. */
    fun from(latitude: Double?, longitude: Double?): Location? =
        if (latitude == null || longitude == null) null else Location("").also {
            it.latitude = latitude
            it.longitude = longitude
        }
}
