/*
 * Holds the chosen location for the map step and turns it into arguments for the next step. The
 * location starts null, is filled from the GPS live data and then replaced by each map click, and
 * the button flag follows whether it is set. updateLocationWithUserLocation starts the GPS
 * observation, and onCleared removes it.
 */
package com.callador.momentum.intervention.creation.map.view_model

import android.location.Location
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.globals.services.gps.GpsService

import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.intervention.creation.map.view_model.factory.InterventionCreationMapViewModelFactory

class InterventionCreationMapViewModel(
    lifecycleOwner: LifecycleOwner,
    private val gpsService: GpsService
) : ViewModel() {
    // ---------- ---------- ----------

    private val _location = MutableLiveData<Location?>(null)
    val location: LiveData<Location?> = _location

    // ---------- ---------- ----------

    val isButtonEnabled: LiveData<Boolean> = Transformations.map(location) { it != null }

    /**
     * Copies a GPS fix only while no location is set, so later fixes do not replace a location
     * already chosen.
     */
    private val userLocationObserver = Observer<Location?> {
        if (_location.value == null && it != null) {
            _location.postValue(it)
        }
    }

    private var stopObservingUserLocation: (() -> Unit)? = null

    // ---------- ---------- ----------
    // region LOCATION

    fun updateLocationWithUserLocation() {
        val userLocation = gpsService.getLocationAsLiveData()
        // Removes any earlier observation first, so repeated calls leave a single observer on the
        // GPS live data.
        stopObservingUserLocation?.invoke()
        // observeForever is not tied to a lifecycle, hence the stored remover that onCleared
        // calls.
        userLocation.observeForever(userLocationObserver)
        stopObservingUserLocation = { userLocation.removeObserver(userLocationObserver) }
    }

    override fun onCleared() {
        stopObservingUserLocation?.invoke()
        stopObservingUserLocation = null
        super.onCleared()
    }

    fun onMapLocationClick(location: Location) {
        _location.postValue(location)
    }

    // endregion
    // ---------- ---------- ----------
    // region NAVIGATION

    fun getBundleForNextStep(): Bundle? {
        // Null until a location exists; otherwise a bundle with its latitude and longitude under
        // the argument keys.
        return _location.value?.let {
            return Bundle().apply {
                putDouble(ArgumentsKeys.INTERVENTION_CREATION_LATITUDE.key, it.latitude)
                putDouble(ArgumentsKeys.INTERVENTION_CREATION_LONGITUDE.key, it.longitude)
            }
        }
    }

    // endregion
    // ---------- ---------- ----------
    // region COMPANION

    companion object {
        /**
         * Goes through ViewModelProvider scoped to the fragment, so the same instance is returned
         * while that fragment's store lives.
         */
        fun create(fragment: Fragment): InterventionCreationMapViewModel {
            val factory = InterventionCreationMapViewModelFactory(fragment)
            return ViewModelProvider(fragment, factory).get(InterventionCreationMapViewModel::class.java)
        }
    }

    // endregion
    // ---------- ---------- ----------
}
