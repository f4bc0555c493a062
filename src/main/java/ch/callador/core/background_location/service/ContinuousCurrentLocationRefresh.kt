/*
 * Refreshes continuous location reporting, given an Android Context.
 */
package ch.callador.core.background_location.service

import android.content.Context

interface ContinuousCurrentLocationRefresh {
    fun refresh(context: Context)
}
