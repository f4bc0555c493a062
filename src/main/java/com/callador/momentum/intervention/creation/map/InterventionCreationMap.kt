package com.callador.momentum.intervention.creation.map

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction
import ch.callador.lib_maps.MapFragment

import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInterventionCreationMapBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.maps.MapFragmentFactory
import com.callador.momentum.intervention.creation.map.view_model.InterventionCreationMapViewModel
import com.callador.momentum.intervention.creation.router.InterventionCreationRouter
import com.callador.momentum.service_locator.ServiceLocatorProduction

/**
 * Hosts the map step of intervention creation. A GPS fix or a map tap picks the location, which is
 * passed on to the areas step.
 */
class InterventionCreationMap : FragmentHandleToolbar(),
    MapFragment.MapCallback, MapFragment.MapClickCallback {
    // ---------- ---------- ----------
    // region ATTRIBUTES

    private var mapNotHasBeenCenteredOnFirstPosition: Boolean = true
    private lateinit var router: InterventionCreationRouter

    private lateinit var binding: FragmentInterventionCreationMapBinding
    private var mapFragment: MapFragment? = null

    // endregion
    // ---------- ---------- ----------
    // region LIFECYCLE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionCreationMapBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Reset on every new view, so a view rebuilt from the back stack centres the map once more
        // on its first location.
        mapNotHasBeenCenteredOnFirstPosition = true
        // Built per view because the nav controller belongs to the current view hierarchy.
        router = InterventionCreationRouter(findNavController())
        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is empty and the provider handles no item.
        addMenuProvider(R.menu.menu_empty) { false }
    }

    // endregion
    // ---------- ---------- ----------
    // region VIEWS

    /**
     * Init local views.
     */
    private fun initViews() {
        initMap()
        initNextButton()
    }

    /**
     * Init the map fragment
     */
    private fun initMap() {
        val context = requireContext()
        val mapTypeUseCase = ServiceLocatorProduction.getConfigurationMapTypeUseCase(context)
        val locationService = ServiceLocatorProduction.getInAppLocationService()
        val mapFragmentFactory = MapFragmentFactory(mapTypeUseCase, locationService)
        mapFragment = mapFragmentFactory.create()
        replaceFragment(R.id.mapContainer, mapFragment as Fragment)
        // Callbacks are set before the readiness check, so a map that is already ready still
        // reaches onMapReady here.
        mapFragment?.setMapCallback(this)
        mapFragment?.setMapClickCallback(this)
        mapFragment?.checkMapIsReady()
    }

    /**
     * Init the next button views.
     */
    private fun initNextButton() {
        binding.btnNext.setOnClickListener {
            // Null until a location exists, so a press before any GPS fix or tap does nothing.
            binding.viewModel?.getBundleForNextStep()?.let {
                router.navigateFromMapToAreas(it)
            }
        }
    }

    // endregion
    // ---------- ---------- ----------
    // region SETUP

    override fun getToolbarTitle(): String {
        return getString(R.string.intervention_creation_title)
    }

    /**
     * Nothing? allows only null, so this screen reports no analytics view type.
     */
    override fun getAnalyticsViewType(): Nothing? {
        return null
    }

    // endregion
    // ---------- ---------- ----------
    // region MAP

    /**
     * when the map is ready, a new position can be notified. The view model is initialized with that.
     */
    override fun onMapReady() {
        // The view model is created only once the map is ready, so the location observer can draw
        // on it right away. Until then, map taps are ignored.
        initViewModel()
        showUserLocationOnMap()
    }

    /**
     * Init the associated view model.
     * Observe the user location in order to move
     */
    private fun initViewModel() {
        binding.viewModel = InterventionCreationMapViewModel.create(this)
        binding.viewModel?.updateLocationWithUserLocation()
        observeLocation()
    }

    /**
     * When observing the user location, we display it on the map.
     * This method is called after the map is fully ready.
     */
    private fun observeLocation() {
        // Bound to the view lifecycle, so the observer goes away with the view and is added again
        // for the next view.
        binding.viewModel?.location?.observe(viewLifecycleOwner, { location ->
            location?.let {
                mapFragment?.drawInterventionMarker(
                    it.latitude,
                    it.longitude,
                    isInterventionLocationRough = false,
                    isInterventionSelected = false
                )
                // Only the first location moves the camera. Later taps move the marker but keep
                // the user's pan and zoom.
                if (mapNotHasBeenCenteredOnFirstPosition) {
                    mapFragment?.centerMapOn(it.latitude, it.longitude, animate = false, expand = true)
                    mapNotHasBeenCenteredOnFirstPosition = false
                }
            }
        })
    }

    /**
     * shows the location on the map if the permission is granted
     */
    private fun showUserLocationOnMap() {
        val context = requireContext()
        val locationPermissions = ServiceLocatorLocationProduction.getLocationPermissions(context)
        // Without foreground permission, the user-position dot stays hidden, but the intervention
        // marker still works.
        if (locationPermissions.isForegroundLocationPermissionGranted()) {
            mapFragment?.setUserLocationVisibility(true)
        }
    }

    /**
     * Method called when the user has clicked on the map.
     * Update the location.
     * @param location clicked
     */
    override fun onMapPressed(location: Location) {
        binding.viewModel?.onMapLocationClick(location)
    }

    // endregion
}
