/*
 * Process-wide holder of the latest device location, fed by a BackgroundLocationRequest and
 * exposed both through getters and as LiveData. start checks foreground location permission and
 * only then gets a request from the service locator and registers itself as its callback. Each
 * onLocationReceived stores the fix and posts it, plus its GpsInfo conversion, to two LiveData
 * streams. Before the first fix the getters return null or an EmptyGpsInfo. stop uses the request
 * created in start, so it requires a start that passed the permission check.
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

class InAppLocationService private constructor() : GpsService,
    BackgroundLocationRequest.Callback {

    companion object {
        private var sharedInstance: InAppLocationService? = null

        /**
         * Creates the instance on the first call and returns that same one on every later call.
         */
        fun instance(): InAppLocationService {
            if (sharedInstance == null) {
                sharedInstance = InAppLocationService()
            }

            return sharedInstance!!
        }
    }

    private var location: Location? = null
    private lateinit var locationRequest: BackgroundLocationRequest

    /**
     * Starts as null so that observers see no location until the first fix arrives.
     */
    private val locationLiveData: MutableLiveData<Location> = MutableLiveData(null)
    private val locationAsGpsInfoLiveData: MutableLiveData<GpsInfo> =
        MutableLiveData(EmptyGpsInfo())

    override fun start(context: Context) {
        val locationPermissions = ServiceLocatorLocationProduction.getLocationPermissions(context)

        if (locationPermissions.isForegroundLocationPermissionGranted()) {
            locationRequest = ServiceLocatorLocationProduction.getBackgroundLocationRequest(context)

            locationRequest.start(this)
        }
    }

    override fun stop() {
        locationRequest.stop()
    }

    override fun onLocationReceived(location: Location) {
        this.location = location
        // postValue lets this run off the main thread; LiveData hands the value to observers on
        // the main thread, and quick successive posts may deliver only the last one.
        locationLiveData.postValue(getLocation())

        this.locationAsGpsInfoLiveData.postValue(getLocationAsGpsInfo())
    }

    override fun hasLocation(): Boolean {
        return location != null
    }

    override fun getLocation(): Location? {
        return this.location
    }

    override fun getLocationAsGpsInfo(): GpsInfo {
        // Example: before any fix, location is null, hasLocation is false, and an EmptyGpsInfo is
        // returned instead of a conversion.
        return if (hasLocation()) {
            this.location!!.toGpsInfo()
        } else {
            EmptyGpsInfo()
        }
    }

    override fun getLocationAsLiveData(): LiveData<Location> {
        return this.locationLiveData
    }

    override fun getLocationAsGpsInfoAsLiveData(): LiveData<GpsInfo> {
        return this.locationAsGpsInfoLiveData
    }
}
