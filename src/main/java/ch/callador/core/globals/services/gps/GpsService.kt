/*
 * Declares a location source with start and stop calls, exposing the latest fix as a nullable
 * snapshot or LiveData, raw or converted to GpsInfo.
 */
package ch.callador.core.globals.services.gps

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import ch.callador.core.background_location.model.GpsInfo

interface GpsService {
    fun start(context: Context)
    fun stop()
    fun hasLocation(): Boolean
    fun getLocation(): Location?
    fun getLocationAsLiveData(): LiveData<Location>
    fun getLocationAsGpsInfo(): GpsInfo?
    fun getLocationAsGpsInfoAsLiveData(): LiveData<GpsInfo>
}
