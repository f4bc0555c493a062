/*
 * Shows one intervention on a map, with optional attendee markers, point-of-interest markers and
 * an air obstacles overlay, plus buttons to navigate, refresh, center on the user and toggle that
 * overlay. onCreateView builds the binding, creates and embeds the map fragment, registers this
 * class as its callback and wires the buttons. The rest of the setup waits for onMapReady: it
 * draws and centers the intervention, then creates the view models and starts observing them.
 * LiveData emissions are cached in fields and redrawn on the map, and onResume repaints from those
 * caches. All inputs come from the arguments bundle built by newInstance.
 */
package com.callador.momentum.intervention.attendees.map

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction
import ch.callador.lib_maps.MapFragment
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel
import ch.callador.lib_maps.enums.MapOverlayType
import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionMapBinding
import com.callador.momentum.generic.enums.ArgumentsKeys.INTERVENTION_COORDINATES
import com.callador.momentum.generic.enums.ArgumentsKeys.INTERVENTION_ID
import com.callador.momentum.generic.enums.ArgumentsKeys.INTERVENTION_IS_ROUGH_COORDINATES
import com.callador.momentum.generic.enums.ArgumentsKeys.SHOW_ATTENDEES
import com.callador.momentum.generic.extensions.execFunctionWithDelay
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.maps.MapFragmentFactory
import com.callador.momentum.generic.utils.NavigatorUtils
import com.callador.momentum.intervention.attendees.detail.markers.view_model.MarkersViewModel
import com.callador.momentum.intervention.attendees.map.events.AirObstaclesEvent
import com.callador.momentum.intervention.attendees.map.view_model.AirObstaclesMapViewModel
import com.callador.momentum.intervention.attendees.map.view_model.AttendeesMapViewModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class AttendeesMapFragment : AnalyticsBaseFragment(), MapFragment.MapCallback,
    MapFragment.MapClickCallback, MapFragment.MapMarkerClickCallback {

    /**
     * Last attendee list received from the view model; null until the first emission, so
     * updateAttendees does nothing before then.
     */
    private var attendees: List<AttendeeDisplayModel>? = null
    /**
     * Last marker list received from MarkersViewModel, cached the same way so onResume can redraw
     * it.
     */
    private var markers: List<PoiMarkerDisplayModel>? = null
    /**
     * Created in initMap; every use goes through a safe call.
     */
    private var mapFragment: MapFragment? = null

    /**
     * Assigned only in initViewModels, after the map is ready, so marker presses before that do
     * nothing.
     */
    private var markersViewModel: MarkersViewModel? = null

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentInterventionMapBinding

    private lateinit var locationPermissions: LocationPermissions

    companion object {

        /**
         * @param interventionId Id of the intervention
         * @param interventionCoordinates Coordinates of the intervention
         * @param showAttendees True to show the attendees
         */
        fun newInstance(
            interventionId: Int,
            interventionCoordinates: InterventionDetailCoordinatesDisplayModel,
            isInterventionLocationRough: Boolean,
            showAttendees: Boolean
        ): AttendeesMapFragment {
            val mapFragment = AttendeesMapFragment()

            // The keys match the getters at the bottom of the class, which read these values back
            // from the arguments on every call instead of caching them.
            val args = Bundle()
            args.putInt(INTERVENTION_ID.key, interventionId)
            args.putSerializable(INTERVENTION_COORDINATES.key, interventionCoordinates)
            args.putSerializable(INTERVENTION_IS_ROUGH_COORDINATES.key, isInterventionLocationRough)
            args.putBoolean(SHOW_ATTENDEES.key, showAttendees)

            mapFragment.arguments = args

            return mapFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentInterventionMapBinding.inflate(inflater, container, false)

        // Lets the layout's bindings follow the LiveData of the view models assigned to the
        // binding later.
        binding.lifecycleOwner = this

        locationPermissions = ServiceLocatorLocationProduction.getLocationPermissions(requireContext())

        // The button listeners read mapFragment and the view models only when tapped, so this
        // order does not matter to them.
        initMap()
        initButtons()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Redraw the markers after a short delay
        execFunctionWithDelay(Handler(Looper.getMainLooper()), 100L) {
            drawInterventionMarker()
            updateAttendees()
            updateMarkers()
        }
    }

    private fun initMap() {
        // Init dynamic Map
        mapFragment = MapFragmentFactory(
            ServiceLocatorProduction.getConfigurationMapTypeUseCase(requireContext()),
            ServiceLocatorProduction.getInAppLocationService()
        ).create()

        // Set callback
        mapFragment?.setMapCallback(this)
        mapFragment?.setMapClickCallback(this)
        mapFragment?.setMapMarkerClickCallback(this)

        // Add fragment to his container
        replaceFragment(R.id.mapContainer, mapFragment as Fragment)

        // If fragment is ready, dispatch event
        mapFragment?.checkMapIsReady()
    }

    private fun initButtons() {
        initNavigatorButton()
        initRefreshButton()
        initCenterOnMapButton()
        initAirObstaclesButton()
    }

    private fun initNavigatorButton() {
        binding.btnNavigator.setOnClickListener {
            // If we have the intervention coordinates, open navigator
            getInterventionCoordinates()?.let {
                // Navigation needs both coordinates; if either is null the tap is ignored.
                if (it.latitude.value != null && it.longitude.value != null) {
                    NavigatorUtils.navigate(requireContext(), it.latitude.value!!, it.longitude.value!!)
                }
            }
        }
    }

    private fun initRefreshButton() {
        // The refresh button exists only when attendees are shown. A refetch reaches the map
        // through the attendees LiveData observed in observeAttendees.
        if (needShowAttendees()) {
            binding.btnRefresh.visibility = View.VISIBLE
            binding.btnRefresh.setOnClickListener {
                binding.attendeesViewModel?.fetchBy(getInterventionId())
            }
        } else {
            binding.btnRefresh.visibility = View.GONE
        }
    }

    private fun initCenterOnMapButton() {
        binding.btnCenterOnMe.setOnClickListener {
            mapFragment?.centerMapOnUser()
        }
    }

    private fun initAirObstaclesButton() {
        binding.btnAirObstacles.setOnClickListener {
            // The view model answers with an AirObstaclesEvent, applied in
            // observeAirObstaclesLayerEvents. Until initViewModels has run, the tap does nothing.
            binding.airObstaclesViewModel?.onAirObstaclesButtonClick()
        }
    }

    /**
     * The view models are created only here, so their observers never fire before the map can take
     * markers.
     */
    override fun onMapReady() {
        showUserLocationOnMap()
        drawMap()
        initViewModels()
    }

    private fun showUserLocationOnMap() {
        // Without foreground location permission, the user's position and the center button keep
        // their layout defaults.
        if (locationPermissions.isForegroundLocationPermissionGranted()) {
            mapFragment?.setUserLocationVisibility(true)
            binding.btnCenterOnMe.visibility = View.VISIBLE
        }
    }

    private fun drawMap() {
        getInterventionCoordinates()?.let {
            if (it.latitude.value != null && it.longitude.value != null) {

                drawInterventionMarker()

                // The first view jumps straight to the intervention without animation; onResume
                // later redraws only the marker and never re-centers.
                mapFragment?.centerMapOn(
                    latitude = it.latitude.value!!,
                    longitude = it.longitude.value!!,
                    animate = false,
                    expand = true
                )
            }
        }
    }

    private fun drawInterventionMarker() {
        getInterventionCoordinates()?.let {
            if (it.latitude.value != null && it.longitude.value != null) {
                // Before initViewModels runs, isInterventionSelected gives false, so the marker is
                // drawn unselected.
                mapFragment?.drawInterventionMarker(
                    latitude = it.latitude.value!!,
                    longitude = it.longitude.value!!,
                    isInterventionLocationRough = isInterventionLocationRough(),
                    isInterventionSelected = isInterventionSelected()
                )
            }
        }
    }

    private fun initViewModels() {
        // The view models are stored on the binding, so the layout and the click handlers reach
        // them through it.
        binding.attendeesViewModel =
            AttendeesMapViewModel.create(fragment = this, interventionId = getInterventionId())
        binding.airObstaclesViewModel = AirObstaclesMapViewModel.create(this)

        markersViewModel = MarkersViewModel.create(this,  getInterventionId())

        // When attendees are hidden, their LiveData is never observed, but the attendees view
        // model still drives the intervention's selected state and the map presses.
        if (needShowAttendees()) {
            observeAttendees()
        }

        observeInterventionSelectedStatus()
        observeMarkers()
        observeAirObstaclesLayerEvents()
    }

    private fun observeAttendees() {
        // Tied to the view lifecycle, so the observers stop when the view is destroyed.
        binding.attendeesViewModel?.attendees?.observe(viewLifecycleOwner) {
            attendees = it
            updateAttendees()
        }
    }

    private fun updateAttendees() {
        attendees?.let { attendees ->
            mapFragment?.clearAttendeesMarkers()

            // Add markers
            mapFragment?.addAttendeesMarkers(attendees)
        }
    }

    private fun observeInterventionSelectedStatus() {
        // Each change to the selection redraws the intervention marker, so its selected look
        // follows the view model.
        binding.attendeesViewModel?.showInterventionDetail?.observe(viewLifecycleOwner) {
            drawInterventionMarker()
        }
    }

    private fun observeMarkers() {
        markersViewModel?.markers?.observe(viewLifecycleOwner) {
            markers = it
            updateMarkers()
        }
    }

    private fun observeAirObstaclesLayerEvents() {
        binding.airObstaclesViewModel?.viewEvent?.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled?.let {
                when(it) {
                    AirObstaclesEvent.ENABLE_LAYER -> mapFragment?.addOverlay(MapOverlayType.AIR_OBSTACLES)
                    AirObstaclesEvent.DISABLE_LAYER -> mapFragment?.removeOverlay(MapOverlayType.AIR_OBSTACLES)
                }
            }
        }
    }

    private fun updateMarkers() {
        markers?.let { markers ->
            mapFragment?.clearPoiMarkers()

            // Add markers
            mapFragment?.addPoiMarkers(markers)
        }
    }

    /**
     * The pressed location is not passed on; the view model is only told that the map was pressed.
     */
    override fun onMapPressed(location: Location) {
        binding.attendeesViewModel?.onMapPressed()
    }

    override fun onInterventionPressed() {
        binding.attendeesViewModel?.onInterventionPressed()
    }

    /**
     * Attendee marker presses go to the attendees view model, while point-of-interest presses go
     * to MarkersViewModel.
     */
    override fun onAttendeePressed(id: String) {
        binding.attendeesViewModel?.onAttendeePressed(id)
    }

    override fun onPoiMarkerPressed(id: String) {
        markersViewModel?.onMarkerPressed(id)
    }

    private fun getInterventionId(): Int {
        return getIntFromArguments(INTERVENTION_ID)
    }

    private fun getInterventionCoordinates(): InterventionDetailCoordinatesDisplayModel? {
        // Returns null when the argument is absent; every caller then skips drawing and
        // navigation.
        return getSerializableFromArguments(INTERVENTION_COORDINATES) as InterventionDetailCoordinatesDisplayModel?
    }

    private fun needShowAttendees(): Boolean {
        return getBooleanFromArguments(SHOW_ATTENDEES)
    }

    private fun isInterventionLocationRough(): Boolean {
        return getBooleanFromArguments(INTERVENTION_IS_ROUGH_COORDINATES)
    }

    private fun isInterventionSelected(): Boolean {
        // The comparison with true turns a missing view model or an unset value into false.
        return binding.attendeesViewModel?.showInterventionDetail?.value == true
    }

    /**
     * Reports this screen to analytics as the intervention attendee map.
     */
    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_ATTENDEE_MAP
}
