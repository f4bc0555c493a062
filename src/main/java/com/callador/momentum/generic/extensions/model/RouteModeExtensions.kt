/*
 * Maps a RouteMode to its localized label through the Context's string resources; any mode other
 * than DRIVING or WALKING throws IllegalStateException.
 */
package com.callador.momentum.generic.extensions.model

import android.content.Context
import ch.callador.core.intervention.routes.model.RouteMode
import com.callador.momentum.R

fun RouteMode.asString(context: Context): String =
    when (this) {
        RouteMode.DRIVING -> context.getString(R.string.intervention_route_mode_driving)
        RouteMode.WALKING -> context.getString(R.string.intervention_route_mode_walking)
        else -> throw IllegalStateException("Unexpected value: $this")
    }
