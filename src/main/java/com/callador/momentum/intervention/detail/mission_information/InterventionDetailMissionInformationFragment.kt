/*
 * Shows the mission-information tab of an intervention detail screen: a small map preview with the
 * intervention marker above a list of detail rows. The view model comes from the parent fragment,
 * so this tab shares intervention data and loading state with the surrounding detail screen. Each
 * time the intervention LiveData emits, a new adapter is built from rows chosen by which fields
 * are filled, and the map marker is redrawn. drawMap runs both from onMapReady and from each
 * emission, so whichever order map readiness and data arrival take, a draw is attempted once both
 * exist. Scroll and layout changes feed a visibility checker that reports viewed rows back to the
 * view model through onItemViewed.
 */
package com.callador.momentum.intervention.detail.mission_information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction
import ch.callador.lib_maps.MapFragment

import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionDetailMissionInformationBinding
import com.callador.momentum.generic.dialogs.CopyCoordinatesAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.maps.MapFragmentFactory
import com.callador.momentum.generic.utils.NavigatorUtils
import com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel
import com.callador.momentum.intervention.detail.mission_information.adapter.InterventionDetailMissionInformationAdapter
import com.callador.momentum.intervention.detail.mission_information.utils.Callback
import com.callador.momentum.intervention.detail.mission_information.utils.RecyclerViewItemVisibilityChecker
import com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel
import com.callador.momentum.intervention.router.InterventionRouter
import com.callador.momentum.service_locator.ServiceLocatorProduction

/**
 * Implements MapCallback to receive onMapReady from the embedded map and Callback to receive the
 * rows the visibility checker reports as viewed.
 */
class InterventionDetailMissionInformationFragment : AnalyticsBaseFragment(),
    MapFragment.MapCallback, Callback {

    /**
     * Assigned at the start of onCreateView; every other method reads it, so none of them may run
     * before that.
     */
    private lateinit var binding: FragmentInterventionDetailMissionInformationBinding

    // Router
    private var interventionRouter: InterventionRouter? = null

    private lateinit var locationPermissions: LocationPermissions

    // Map fragment
    private var mapFragment: MapFragment? = null

    /**
     * Created with this fragment as its Callback, so rows it finds visible come back through
     * onItemViewed.
     */
    private lateinit var recyclerViewItemVisibilityChecker: RecyclerViewItemVisibilityChecker

    override fun getAnalyticsViewType() = ScreenViewType.INTERVENTION_DETAIL

    companion object {
        /**
         * The id is stored under the INTERVENTION_ID key, the same key the interventionId getter
         * reads, so instances made another way must use that key too.
         */
        fun newInstance(interventionId: Int) =
            InterventionDetailMissionInformationFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
                arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: the binding, checker, router and permissions must exist before initViews
        // registers listeners that use them, and initViews runs before initViewModel, so
        // binding.viewModel is only read inside callbacks that fire later.
        binding = FragmentInterventionDetailMissionInformationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        recyclerViewItemVisibilityChecker = RecyclerViewItemVisibilityChecker(this)
        interventionRouter = InterventionRouter(findNavController())
        locationPermissions = ServiceLocatorLocationProduction.getLocationPermissions(requireContext())
        initViews()
        initViewModel()
        return binding.root
    }

    // Views
    private fun initViews() {
        initSwipeToRefresh()
        initMap()
        initListeners()
        initButtons()
    }

    private fun initSwipeToRefresh() {
        // Viewed items are sent to the view model before the refetch starts.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.viewModel?.updateViewedItemsStatus()
            binding.viewModel?.fetchBy(interventionId)
        }
    }

    private fun initMap() {
        val configurationMapTypeUseCase =
            ServiceLocatorProduction.getConfigurationMapTypeUseCase(requireContext())
        val inAppLocationServive = ServiceLocatorProduction.getInAppLocationService()
        mapFragment =
            MapFragmentFactory(configurationMapTypeUseCase, inAppLocationServive)
                .create()
        mapFragment?.setMapCallback(this)
        // The factory result is cast to Fragment so it can be placed in mapContainer;
        // checkMapIsReady then asks the map to call onMapReady.
        replaceFragment(R.id.mapContainer, mapFragment as Fragment)
        mapFragment?.checkMapIsReady()
    }

    /**
     * Gestures are turned off so the embedded map stays a fixed preview; the map button opens the
     * full map screen.
     */
    override fun onMapReady() {
        showUserLocationOnMap()
        mapFragment?.setGestureEnabled(false)
        drawMap()
    }

    private fun showUserLocationOnMap() {
        // The user position is shown only when foreground location permission is already granted;
        // nothing here requests it.
        if (!locationPermissions.isForegroundLocationPermissionGranted()) return
        mapFragment?.setUserLocationVisibility(true)
    }

    /**
     * Returns early when there is no intervention or no coordinates, and draws nothing when either
     * latitude or longitude is null.
     */
    private fun drawMap() {
        val coordinates =
            binding.viewModel?.intervention?.value?.coordinates ?: return

        if (mapFragment != null &&
            coordinates.latitude.value != null &&
            coordinates.longitude.value != null
        ) {
            // The rough flag comes from the coordinates' isRough and falls back to false when any
            // link in the chain is null.
            mapFragment?.drawInterventionMarker(
                coordinates.latitude.value!!, coordinates.longitude.value!!,
                isInterventionLocationRough(),
                false
            )

            mapFragment?.centerMapOn(
                coordinates.latitude.value!!, coordinates.longitude.value!!,
                false,
                true
            )
        }

    }

    private fun initListeners() {
        // Both a layout change, such as a new adapter filling the list, and a scroll of the
        // enclosing NestedScrollView rerun the check, so rows that come into view either way are
        // detected.
        binding.recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            recyclerViewItemVisibilityChecker.check(binding.recyclerView, binding.nestedScroll)
        }

        binding.nestedScroll.setOnScrollChangeListener { _, _, _, _, _ ->
            recyclerViewItemVisibilityChecker.check(binding.recyclerView, binding.nestedScroll)
        }
    }

    private fun initButtons() {
        binding.layoutMap.btnMap.setOnClickListener {
            // Each button does nothing without coordinates; a missing title becomes an empty
            // string and a missing isRough becomes false.
            val coordinates =
                binding.viewModel?.intervention?.value?.coordinates ?: return@setOnClickListener
            val title = binding.viewModel?.intervention?.value?.title?.value ?: ""
            val isRough = binding.viewModel?.intervention?.value?.coordinates?.isRough ?: false
            interventionRouter?.navigateFromDetailToMap(
                interventionId,
                title,
                coordinates,
                isRough,
                binding.viewModel!!.showAttendees(),
                binding.viewModel!!.userCanDoActionsOnAttendees(),
                binding.viewModel!!.showPoi()
            )
        }
        // Unlike the map and POI buttons, this route takes no showAttendees argument.
        binding.layoutMap.btnAttendees.setOnClickListener {
            val coordinates =
                binding.viewModel?.intervention?.value?.coordinates ?: return@setOnClickListener
            val title = binding.viewModel?.intervention?.value?.title?.value ?: ""
            val isRough = binding.viewModel?.intervention?.value?.coordinates?.isRough ?: false
            interventionRouter?.navigateFromDetailToAttendees(
                interventionId,
                title,
                coordinates,
                isRough,
                binding.viewModel!!.userCanDoActionsOnAttendees(),
                binding.viewModel!!.showPoi()
            )
        }
        binding.layoutMap.btnPoi.setOnClickListener {
            val coordinates =
                binding.viewModel?.intervention?.value?.coordinates ?: return@setOnClickListener
            val title = binding.viewModel?.intervention?.value?.title?.value ?: ""
            val isRough = binding.viewModel?.intervention?.value?.coordinates?.isRough ?: false
            interventionRouter?.navigateFromDetailToPoi(
                interventionId,
                title,
                coordinates,
                isRough,
                binding.viewModel!!.showAttendees(),
                binding.viewModel!!.userCanDoActionsOnAttendees(),
                binding.viewModel!!.showPoi()
            )
        }
    }

    // View model
    private fun initViewModel() {
        // requireParentFragment throws if this fragment is not nested in another fragment, and the
        // view model is scoped to that parent, so both share one instance.
        binding.viewModel =
            InterventionDetailMissionInformationViewModel.getFrom(requireParentFragment())

        observeLoadingState()
        observeIntervention()
        observeLocation()
    }

    private fun observeLoadingState() {
        // The pull-to-refresh spinner follows the view model's loading flag, so it also shows for
        // loads this fragment did not start.
        binding.viewModel?.isLoading()?.observe(
            viewLifecycleOwner,
            {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        )
    }

    private fun observeIntervention() {
        // A new adapter is built on every emission rather than updating the existing one, so its
        // row list and click handlers always match the latest intervention.
        binding.viewModel?.intervention?.observe(viewLifecycleOwner, { intervention ->
            val adapter = InterventionDetailMissionInformationAdapter(
                requireActivity().application,
                requireContext(),
                this,
                createRowItemList(intervention!!),
                intervention
            )
            // A tap on the mission location passes its latitude and longitude to
            // NavigatorUtils.navigate.
            adapter.onMissionLocationClick = { latitude, longitude ->
                NavigatorUtils.navigate(requireContext(), latitude, longitude)
            }

            // A tap on the coordinates row shows CopyCoordinatesAlertDialog for the same latitude
            // and longitude.
            adapter.onCoordinatesClick = { latitude, longitude ->
                CopyCoordinatesAlertDialog.show(requireContext(), latitude, longitude)
            }

            adapter.onDAEClick = {
                interventionRouter?.navigateFromDetailToDAE()
            }
            binding.recyclerView.adapter = adapter
            // Checked right away because the new adapter may already show rows without any scroll.
            recyclerViewItemVisibilityChecker.check(binding.recyclerView, binding.nestedScroll)
        })
    }

    /**
     * Row order follows the order of the checks. For example, with DAE hidden, a non-blank
     * location, non-null coordinates, showDistance null and a blank name, the list starts
     * LOCATION, COORDINATES, because null showDistance counts as false and blank strings are
     * skipped like null.
     */
    private fun createRowItemList(intervention: InterventionDetailDisplayModel): MutableList<InterventionDetailItemType> {
        val itemList = mutableListOf<InterventionDetailItemType>()

        if (intervention.DAE.show) {
            itemList.add(InterventionDetailItemType.DAE)
        }
        if (!intervention.location?.value.isNullOrBlank()) {
            itemList.add(InterventionDetailItemType.LOCATION)
        }
        if (intervention.coordinates != null) {
            itemList.add(InterventionDetailItemType.COORDINATES)
        }
        if (intervention.showDistance == true) {
            itemList.add(InterventionDetailItemType.DISTANCE)
        }
        if (!intervention.name?.value.isNullOrBlank()) {
            itemList.add(InterventionDetailItemType.PATIENT_NAME)
        }
        if (intervention.contact != null) {
            itemList.add(InterventionDetailItemType.CONTACT)
        }
        if (!intervention.shortDescription?.value.isNullOrBlank()) {
            itemList.add(InterventionDetailItemType.SHORT_DESCRIPTION)
        }
        if (!intervention.observations?.value.isNullOrBlank()) {
            itemList.add(InterventionDetailItemType.OBSERVATIONS)
        }
        if (!intervention.groupsNames?.value.isNullOrBlank()) {
            itemList.add(InterventionDetailItemType.GROUPS)
        }
        if (!intervention.areaName?.value.isNullOrBlank()) {
            itemList.add(InterventionDetailItemType.AREA)
        }
        // Estimated time is included whenever its value is non-null, without the blank check used
        // for the text fields.
        if (intervention.estimatedTime?.value != null) {
            itemList.add(InterventionDetailItemType.ESTIMATED_TIME)
        }

        return itemList
    }

    private fun observeLocation() {
        // A second observer on the same LiveData, so every emission both rebuilds the adapter and
        // redraws the marker.
        binding.viewModel?.intervention?.observe(viewLifecycleOwner) {
            drawMap()
        }
    }

    // Callback
    override fun onItemViewed(type: InterventionDetailItemType) {
        // Forwards the viewed row type to the shared view model, which the refresh handler later
        // reads through updateViewedItemsStatus.
        binding.viewModel?.setMissionInformationItemAsViewed(type)
    }

    // Helpers
    private val interventionId: Int
        get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    /**
     * Returns false when the view model, intervention, coordinates or isRough is null.
     */
    private fun isInterventionLocationRough(): Boolean {
        return binding.viewModel?.intervention?.value?.coordinates?.isRough ?: false
    }

}
