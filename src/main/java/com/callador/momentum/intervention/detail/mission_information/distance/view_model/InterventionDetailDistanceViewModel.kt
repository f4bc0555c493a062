/*
 * Turns an intervention's coordinates and the user's GPS position into display text for a
 * distance, a title, and optionally a travel time. Successful intervention updates and location
 * updates both feed a mediator. Each one stores its latest value and recalculates. A constructor
 * flag picks one of two paths. The route path asks the route use case on a background coroutine,
 * once per intervention location, and resets the title and clears the distance on failure. The
 * straight-line path computes locally and clears the time fields. The extension at the end
 * converts an intervention's latitude and longitude into a Location.
 */
package com.callador.momentum.intervention.detail.mission_information.distance.view_model

import android.app.Application
import android.location.Location

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.intervention.routes.use_case.GetInterventionRouteUseCase

import com.callador.momentum.R
import com.callador.momentum.generic.extensions.model.asString
import com.callador.momentum.generic.utils.DistanceUtils
import com.callador.momentum.generic.utils.LocationUtils
import com.callador.momentum.generic.utils.hasZeroCoordinates
import com.callador.momentum.intervention.detail.mission_information.distance.view_model.factory.InterventionDetailDistanceViewModelFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel of intervention detail distance
 */
class InterventionDetailDistanceViewModel(
    application: Application,
    interventionDetailUseCase: InterventionDetailUseCase,
    locationService: GpsService,
    private val getInterventionRouteUseCase: GetInterventionRouteUseCase,
    private val useGoogleDirections: Boolean
) : AndroidViewModel(application) {

    /**
     * ViewModelProvider scopes the instance to the fragment, so later calls from the same fragment
     * return the existing ViewModel and the factory arguments are not applied again.
     */
    companion object {

        /**
         * Create a InterventionDetailDistanceViewModel
         * @param fragment Calling fragment
         * @param interventionId Intervention identifier to display detail
         * @return Instance of [InterventionDetailDistanceViewModel]
         */
        fun create(application: Application, fragment: Fragment, interventionId: Int): InterventionDetailDistanceViewModel {
            val factory = InterventionDetailDistanceViewModelFactory(application, fragment.requireContext(), interventionId)
            return ViewModelProvider(fragment, factory).get(InterventionDetailDistanceViewModel::class.java)
        }
    }

    /**
     * Assigned in init and used only by the route coroutine. Any exception there restores the
     * default title and posts a null distance, while the estimate fields keep their previous
     * values.
     */
    private val fetchDistanceErrorHandler: CoroutineExceptionHandler

    /**
     * Holds the most recent successful intervention. Loading or failed states leave the previous
     * one in place.
     */
    private var _intervention: InterventionDetail? = null

    // Last location which used to request a route
    private var _lastInterventionLocation: Location? = null

    // User location
    private var _userLocation: Location? = null

    /* Distance properties which are watched for distance updates, by intervention and location */
    private val _distanceMediatorLiveData = MediatorLiveData<String?>()
    /**
     * Both sources are registered on this mediator, and a MediatorLiveData only listens to its
     * sources while it has active observers. Recalculation therefore happens only while the UI
     * observes distance.
     */
    val distance: LiveData<String?> = _distanceMediatorLiveData

    // Distance title
    private val _distanceTitle: MutableLiveData<String> = MutableLiveData("")
    val distanceTitle: LiveData<String> = _distanceTitle

    // Time estimation between two points
    private val _estimateTimeTitle = MutableLiveData<String?>(null)
    val estimateTimeTitle: LiveData<String?> = _estimateTimeTitle
    private val _estimateTime = MutableLiveData<String?>(null)
    val estimateTime: LiveData<String?> = _estimateTime

    init {
        fetchDistanceErrorHandler = CoroutineExceptionHandler { _, _ ->
            _distanceTitle.postValue(getApplication<Application>().getString(R.string.intervention_distance_detail))
            _distanceMediatorLiveData.postValue(null)
        }
        /**
         * Update all UI when the intervention is updated
         */
        _distanceMediatorLiveData.addSource(interventionDetailUseCase.interventionStateLiveData()) { res ->
            if (res.status == StateData.StateDataStatus.SUCCESS && res.data != null) {
                res.data?.let { intervention -> _intervention = intervention }
                // Runs on every successful update, so a coordinate change for the intervention
                // triggers a new route request.
                calculateDistance()
            }
        }
        /**
         * Update all UI when the user's location is changed
         */
        _distanceMediatorLiveData.addSource(locationService.getLocationAsLiveData()) {
            // A null location is stored as-is, which makes both calculation paths exit without
            // posting anything, so earlier values stay on screen.
            _userLocation = it
            calculateDistance()
        }
        /**
         * Default distance title
         */
        _distanceTitle.postValue(getApplication<Application>().getString(R.string.intervention_distance_detail))
    }

    private fun calculateDistance() {
        // The flag is fixed at construction, so one instance never switches between route and
        // straight-line results.
        if (useGoogleDirections) {
            calculateByGoogleDirections()
        } else {
            calculateByEyesight()
        }
    }

    /**
     * Calculate the distance between two points by the route use case
     */
    private fun calculateByGoogleDirections() {
        val intervention = _intervention
        val interventionLatLng = intervention?.location()
        val locationLatLng = _userLocation
        // A request happens only when both positions exist, the intervention is not at 0,0, and
        // its coordinates differ from the last ones sent. After a route is fetched for an
        // intervention, user movement alone sends no new request.
        if (interventionLatLng != null && locationLatLng != null && !interventionLatLng.hasZeroCoordinates()
            && !interventionLocationIsNotChanged(intervention)) {
            CoroutineScope(Dispatchers.IO + fetchDistanceErrorHandler).launch {
                val route = getInterventionRouteUseCase.get(interventionLatLng, locationLatLng)
                val context = getApplication<Application>().applicationContext
                // The label comes from the first travel mode. An empty modes list throws here, and
                // the error handler then shows the default title and a null distance.
                val travelMode = route.modes.first().asString(context)
                _distanceTitle.postValue("${context.getString(R.string.intervention_google_distance_title)} $travelMode")
                _distanceMediatorLiveData.postValue(DistanceUtils.distanceAsString(route.distanceMeters))
                _estimateTimeTitle.postValue("${context.getString(R.string.intervention_google_time_title)} $travelMode")
                _estimateTime.postValue("${route.durationSeconds / 60} min")
                // Recorded only after every value has been posted, so a failed request is retried
                // on the next source emission.
                _lastInterventionLocation = interventionLatLng
            }
        }
    }

    /**
     * If return true means don't need to request the route to update the distance because the
     * intervention location is not changed.
     * @param intervention when the [InterventionDetail] is changed
     */
    private fun interventionLocationIsNotChanged(intervention: InterventionDetail?): Boolean {
        // Exact Double comparison. While nothing has been requested yet, the stored location is
        // null, so a non-null intervention latitude compared with null gives false and the first
        // request goes ahead.
        return intervention?.latitude == _lastInterventionLocation?.latitude
                && intervention?.longitude == _lastInterventionLocation?.longitude
    }

    /**
     * Calculate the distance between two points by eyesight
     */
    private fun calculateByEyesight() {
        val interventionLocation = _intervention?.location()
        val locationLatLng = _userLocation
        if (interventionLocation != null && locationLatLng != null && !interventionLocation.hasZeroCoordinates()) {
            val distance = DistanceUtils.distanceAsString(interventionLocation, locationLatLng)
            // Restores the default title, which may replace a travel-mode title left by the route
            // path.
            _distanceTitle.postValue("${getApplication<Application>().getString(R.string.intervention_distance_detail)}")
            _distanceMediatorLiveData.postValue(distance)
            // Cleared so that no travel time appears next to a straight-line distance.
            _estimateTimeTitle.postValue(null)
            _estimateTime.postValue(null)
        }
    }
}

/**
 * Extension of [InterventionDetail] for parse the coordinate to [Location]
 */
fun InterventionDetail.location(): Location? {
    val lat = latitude
    val lng = longitude
    // Returns null if either coordinate is missing. A 0,0 pair still yields a Location, which
    // callers reject with hasZeroCoordinates.
    return if (lat != null && lng != null) LocationUtils.from(lat, lng) else null
}
