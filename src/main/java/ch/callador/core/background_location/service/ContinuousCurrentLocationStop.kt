/*
 * Stops continuous location reporting, given an Android Context.
 */
package ch.callador.core.background_location.service

import android.content.Context

interface ContinuousCurrentLocationStop {
    fun stop(context: Context)
}
