/*
 * Shows an intervention's location on a map, with a button that starts navigation to it and,
 * optionally, live attendee markers with a refresh button. onCreateView inflates the layout,
 * embeds a map obtained from MapFragmentFactory and wires the buttons. Once the map reports ready
 * through onMapReady, the fragment shows the user's position, places and centers the emergency
 * marker, and only then creates the attendees view model and observes it. Map clicks are passed on
 * to that view model, so they do nothing until it exists.
 */
package com.callador.momentum.intervention.attendees.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel
import ch.callador.core.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import ch.callador.core.service_locator.ServiceLocator
import ch.callador.lib_location.permissions.LocationPermissions
import ch.callador.lib_maps.MapFragment
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInterventionMapBinding
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.maps.MapFragmentFactory
import com.callador.momentum.generic.utils.NavigatorUtils

/**
 * Instances should come only from newInstance, so they always carry the three arguments that the
 * requireArguments getters read.
 */
class InterventionMapFragment : Fragment(), MapFragment.MapCallback, MapFragment.MapClickCallback {

    companion object {
        private const val SELECTED_INTERVENTION_ID_KEY = "selectedInterventionId"
        private const val INTERVENTION_COORDINATES_KEY = "interventionCoordinatesKey"
        private const val SHOW_ATTENDEES_KEY = "showAttendees"

        fun newInstance(
            interventionId: Int,
            interventionCoordinates: InterventionDetailCoordinatesDisplayModel,
            showAttendees: Boolean
        ): InterventionMapFragment = InterventionMapFragment().apply {
            arguments = Bundle().apply {
                putInt(SELECTED_INTERVENTION_ID_KEY, interventionId)
                putSerializable(INTERVENTION_COORDINATES_KEY, interventionCoordinates)
                putBoolean(SHOW_ATTENDEES_KEY, showAttendees)
            }
        }
    }

    /**
     * Stays null if MapFragmentFactory returns no map; every later map call uses ?. and then does
     * nothing.
     */
    private var mapFragment: MapFragment? = null

    /**
     * Set only in initViewModel, so it stays null when showAttendees is false or before the map is
     * ready.
     */
    private var viewModel: InterventionAttendeesViewModel? = null

    private lateinit var binding: FragmentInterventionMapBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInterventionMapBinding.inflate(inflater, container, false)
        initMap()
        initButtons()
        return binding.root
    }

    /**
     * Callbacks are registered before checkMapIsReady, so the ready signal can reach onMapReady.
     */
    private fun initMap() {
        mapFragment = MapFragmentFactory.create(requireContext())?.apply {
            setMapCallback(this@InterventionMapFragment)
        }
        mapFragment?.setMapClickCallback(this)
        mapFragment?.let { replaceFragment(containerViewId = R.id.mapContainer, fragment = it as Fragment) }
        mapFragment?.checkMapIsReady()
    }

    private fun initButtons() {
        initNavigatorButton()
        initRefreshButton()
    }

    /**
     * Coordinates are read from the arguments on each click, and the raw values are passed on even
     * if they are null.
     */
    private fun initNavigatorButton() {
        binding.btnNavigator.setOnClickListener {
            NavigatorUtils.navigate(
                requireContext(),
                getCoordinatesFromArguments().latitude.value,
                getCoordinatesFromArguments().longitude.value
            )
        }
    }

    /**
     * Before the map is ready, viewModel is still null, so a refresh click at that point does
     * nothing.
     */
    private fun initRefreshButton() {
        if (getShowAttendeesFromArguments()) {
            binding.btnRefresh.visibility = View.VISIBLE
            binding.btnRefresh.setOnClickListener {
                viewModel?.fetchBy(getInterventionIdFromArguments())
            }
        } else {
            binding.btnRefresh.visibility = View.GONE
        }
    }

    /**
     * The view model is created only after the map is ready, so attendee markers always have a map
     * to land on.
     */
    override fun onMapReady() {
        showUserLocationOnMap()
        drawMap()
        if (getShowAttendeesFromArguments()) {
            initViewModel()
        }
    }

    private fun showUserLocationOnMap() {
        if (LocationPermissions.isLocationPermissionGranted(requireContext())) {
            mapFragment?.setUserLocationVisibility(true)
        }
    }

    /**
     * Nothing is drawn unless both latitude and longitude are non-null. The map is then centered
     * on the marker without animation.
     */
    private fun drawMap() {
        if (getCoordinatesFromArguments().latitude.value != null && getCoordinatesFromArguments().longitude.value != null) {
            mapFragment?.addEmergencyMarker(
                getCoordinatesFromArguments().latitude.value!!,
                getCoordinatesFromArguments().longitude.value!!
            )
            mapFragment?.centerMapOn(
                getCoordinatesFromArguments().latitude.value!!,
                getCoordinatesFromArguments().longitude.value!!,
                isAnimating = false,
                isUserAction = true
            )
        }
    }

    private fun initViewModel() {
        viewModel = InterventionAttendeesViewModel.create(
            requireActivity(),
            BootStrap.instance.serviceLocator as ServiceLocator
        )
        observeAttendees()
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Null attendee values are ignored.
     */
    private fun observeAttendees() {
        viewModel?.attendees?.observe(viewLifecycleOwner, { attendees ->
            attendees?.let {
                mapFragment?.addAttendeesMarkers(attendees)
            }
        })
    }

    /**
     * These three callbacks forward map clicks to the view model and do nothing while it is null.
     */
    override fun onMapPressed() {
        viewModel?.onMapPressed()
    }

    override fun onInterventionPressed() {
        viewModel?.onInterventionPressed()
    }

    override fun onAttendeePressed(id: Int) {
        viewModel?.onAttendeePressed(id)
    }

    /**
     * If the key is missing, getInt returns 0 and getBoolean returns false.
     */
    private fun getInterventionIdFromArguments(): Int = requireArguments().getInt(SELECTED_INTERVENTION_ID_KEY)

    private fun getCoordinatesFromArguments(): InterventionDetailCoordinatesDisplayModel =
        requireArguments().getSerializable(INTERVENTION_COORDINATES_KEY) as InterventionDetailCoordinatesDisplayModel

    private fun getShowAttendeesFromArguments(): Boolean = requireArguments().getBoolean(SHOW_ATTENDEES_KEY)
}
