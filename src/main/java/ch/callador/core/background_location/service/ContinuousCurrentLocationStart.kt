/*
 * Starts continuous location reporting, given an Android Context.
 */
package ch.callador.core.background_location.service

import android.content.Context

interface ContinuousCurrentLocationStart {
    fun start(context: Context)
}
