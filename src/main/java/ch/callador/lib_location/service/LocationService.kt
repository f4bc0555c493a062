/*
 * Keeps the latest location delivered by a background location request and exposes it both raw and
 * converted to GpsInfo, directly and as LiveData. start gets the request from the service locator
 * and registers this object as its callback. Each new location replaces the stored one and posts
 * both forms. stop needs a prior start, because the request field is lateinit.
 */
package ch.callador.lib_location.service

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.core.background_location.converter.EmptyGpsInfo
import ch.callador.core.background_location.converter.toGpsInfo
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction

class LocationService : GpsService, BackgroundLocationRequest.Callback
{
    private var location: Location? = null
    private lateinit var locationRequest: BackgroundLocationRequest

    // Observers start with null and an empty GpsInfo until the first fix arrives.
    private val locationLiveData: MutableLiveData<Location> = MutableLiveData(null)
    private val locationAsGpsInfoLiveData: MutableLiveData<GpsInfo> = MutableLiveData(EmptyGpsInfo())


    override fun start(context: Context) {
        locationRequest = ServiceLocatorLocationProduction.getBackgroundLocationRequest(context)
        locationRequest.start(this)
    }

    override fun stop() {
        locationRequest.stop()
    }

    override fun onLocationReceived(location: Location) {
        this.location = location
        // postValue can be called from any thread and is applied later on the main thread; if
        // several values are posted before it runs, observers see only the last.
        locationLiveData.postValue(getLocation())
        locationAsGpsInfoLiveData.postValue(getLocationAsGpsInfo())
    }

    override fun hasLocation() = location != null
    override fun getLocation() = location
    override fun getLocationAsGpsInfo(): GpsInfo {
        // Returns an empty GpsInfo instead of null while no location has arrived.
        return if (hasLocation())
            location!!.toGpsInfo()
        else
            EmptyGpsInfo()
    }

    override fun getLocationAsLiveData(): LiveData<Location> = locationLiveData
    override fun getLocationAsGpsInfoAsLiveData(): LiveData<GpsInfo> = locationAsGpsInfoLiveData
}
