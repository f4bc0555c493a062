/*
 * Formats distances for display: values above 1000 meters become kilometers with one decimal, and
 * all other values become whole meters.
 */
package com.callador.momentum.generic.utils

import android.location.Location
import java.text.DecimalFormat

object DistanceUtils {
    fun distanceAsString(startLocation: Location, endLocation: Location): String {
        val distance = startLocation.distanceTo(endLocation)
        return distanceAsString(distance)
    }

    fun distanceAsString(meters: Int) = distanceAsString(meters.toFloat())

    private fun distanceAsString(meters: Float) =
        if (meters > 1000) {
            val kilometers = meters / 1000
            "${DecimalFormat("0.0").format(kilometers)} km"
        } else {
            "${DecimalFormat("0").format(meters)} m"
        }
}
