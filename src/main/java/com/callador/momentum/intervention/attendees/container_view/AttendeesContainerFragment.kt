/*
 * Hosts a tabbed screen for one intervention, with map, attendees and points-of-interest tabs plus
 * overlay containers for attendee, intervention and marker detail. Every input comes from the
 * fragment arguments. onCreateView builds the router, status header, pager and tabs, then the view
 * model, whose LiveData drive the detail overlays, the refresh spinner and which filter menu item
 * shows. Tab taps flow back into the view model through setSelectedTab. When attendees are shown,
 * data is fetched on resume and then polled on a main-thread handler until pause.
 */
package com.callador.momentum.intervention.attendees.container_view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionAttendeesContainerBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getStringFromArguments
import com.callador.momentum.generic.extensions.removeSubviews
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.extensions.startPolling
import com.callador.momentum.generic.extensions.stopPolling
import com.callador.momentum.intervention.attendees.container_view.tabs.InterventionMapTabAdapter
import com.callador.momentum.intervention.attendees.container_view.view_model.AttendeesContainerViewModel
import com.callador.momentum.intervention.attendees.detail.attendee.AttendeeDetailFragment
import com.callador.momentum.intervention.attendees.detail.intervention.InterventionDetailFragment
import com.callador.momentum.intervention.attendees.detail.markers.MarkerDetailFragment
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.intervention.router.InterventionRouter
import com.callador.momentum.intervention.user_status.intervention_header.InterventionUserStatusHeaderFragment
import com.google.android.material.tabs.TabLayout

class AttendeesContainerFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentInterventionAttendeesContainerBinding

    private var interventionRouter: InterventionRouter? = null
    /**
     * Bound to the main looper, so polled fetches run on the UI thread; onResume starts polling on
     * it and onPause stops it.
     */
    private val pollingHandler: Handler = Handler(Looper.getMainLooper())
    private var tabsAdapter: InterventionMapTabAdapter? = null

    /**
     * Declaration order matches tab positions 0, 1 and 2 used by the select methods and
     * onTabSelected. The START_VIEW argument must spell one of these names exactly, because
     * getStartingTab uses valueOf.
     */
    enum class Tab {
        MAP, ATTENDEES, POI
    }

    override fun getToolbarTitle(): String = getInterventionTitle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentInterventionAttendeesContainerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Created before the views, since the menu handler and any later navigation go through
        // this router.
        interventionRouter = InterventionRouter(findNavController())

        showUserStatusBanner()
        initViews()
        // Runs before initViewModel, so the tab listener fires while binding.viewModel is still
        // null and its setSelectedTab call is skipped; initViewModel then sets the starting tab
        // itself.
        selectStartingTab()
        initViewModel()
        initClickListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(R.menu.menu_attendees_container_fragment, { menu ->
            if (needShowAttendees()) {
                // When attendees are shown and the resource flag is on, exactly one of the two
                // filter icons is visible: the plain one with no active filters, the selected one
                // otherwise. With no view model, both are hidden.
                menu.findItem(R.id.item_filters).isVisible = resources.getBoolean(R.bool.show_attendees_filters) && (binding.viewModel?.hasActiveFilters()?.not() ?: false)
                menu.findItem(R.id.item_filters_selected).isVisible = resources.getBoolean(R.bool.show_attendees_filters) && (binding.viewModel?.hasActiveFilters() ?: false)
            } else {
                menu.findItem(R.id.item_filters).isVisible = false
                menu.findItem(R.id.item_filters_selected).isVisible = false
            }
        }, { menuItem ->
            when (menuItem) {
                // Both icons open the same filters screen for this intervention.
                R.id.item_filters, R.id.item_filters_selected -> {
                    interventionRouter?.navigateToAttendeesFilters(requireContext(), getInterventionId())
                    true
                }
                else -> false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Polling runs only for attendee screens. The first load uses fetchBy, and each poll uses
        // fetchWithoutLoadingBy.
        if (needShowAttendees()) {
            fetchData()
            startPolling(pollingHandler) { fetchDataPolling() }
        }
    }

    override fun onPause() {
        super.onPause()
        stopPolling(pollingHandler)
    }

    override fun getAnalyticsViewType(): ScreenViewType? = null

    private fun showUserStatusBanner() {
        replaceFragment(R.id.containerUserStatus, InterventionUserStatusHeaderFragment.newInstance(interventionId = getInterventionId()))
    }

    private fun initViews() {
        initSwipeRefresh()
        initViewPager()
    }

    private fun initSwipeRefresh() {
        // Pull-to-refresh reloads through the same fetchBy; the isLoading observer turns the
        // spinner off again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.viewModel?.fetchBy(getInterventionId())
        }
    }

    private fun initViewPager() {
        tabsAdapter = InterventionMapTabAdapter.newInstance(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            interventionId = getInterventionId(),
            interventionCoordinates = getInterventionCoordinates(),
            isInterventionLocationRough = getIsInterventionLocationRough(),
            needShowAttendees = needShowAttendees(),
            canDoActionsOnAttendees = getUserCanDoActionsOnAttendees(),
            needShowPoi = needShowPoi()
        )
        binding.viewPager.adapter = tabsAdapter
        binding.viewPager.disableSwipe()
        // Set above the three tab positions handled here, so every page stays alive and is not
        // rebuilt when switching tabs.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val viewPager = binding.viewPager
        // Maps the selected position to a Tab for the view model; positions beyond 2 are ignored.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> binding.viewModel?.setSelectedTab(AttendeesContainerFragment.Tab.MAP)
                    1 -> binding.viewModel?.setSelectedTab(AttendeesContainerFragment.Tab.ATTENDEES)
                    2 -> binding.viewModel?.setSelectedTab(AttendeesContainerFragment.Tab.POI)
                    else -> {
                    }
                }
            }
        })
        // With neither attendees nor POI enabled, the tab strip is hidden.
        if (!needShowAttendees() && !needShowPoi()) {
            binding.tabLayout.visibility = View.GONE
        }
    }

    private fun selectStartingTab() {
        val startingTab = getStartingTab()
        when (startingTab) {
            Tab.MAP -> selectMapTab()
            Tab.ATTENDEES -> selectAttendeesTab()
            Tab.POI -> selectPoiTab()
        }
    }

    private fun selectMapTab() {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    private fun selectAttendeesTab() {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
    }

    private fun selectPoiTab() {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2))
    }

    private fun initViewModel() {
        binding.viewModel = AttendeesContainerViewModel.create(
            fragment = this,
            interventionId = getInterventionId()
        )

        // Needed because the tab selected in selectStartingTab reached the listener before the
        // view model existed.
        binding.viewModel?.setSelectedTab(getStartingTab())

        // The attendee overlay observer is registered only when attendees are shown, so no
        // attendee detail can open otherwise.
        if (needShowAttendees()) {
            observeSelectedAttendee()
        }
        observeLoadingState()
        observeSelectedIntervention()
        observeSelectedMarker()
        observeFilters()
    }

    private fun observeLoadingState() {
        // The non-null assertion relies on initViewModel having assigned the view model just
        // above.
        binding.viewModel!!.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeSelectedAttendee() {
        binding.viewModel?.selectedAttendee?.observe(viewLifecycleOwner) { selectedAttendee ->
            if (selectedAttendee != null) {
                showAttendeeDetail()
            } else {
                hideAttendeeDetail()
            }
        }
    }

    private fun showAttendeeDetail() {
        replaceFragment(
            containerId = R.id.containerAttendeeDetail,
            fragment = AttendeeDetailFragment.create(
                interventionId = getInterventionId(),
                userCanDoActionsOnAttendees = getUserCanDoActionsOnAttendees()
            )
        )
    }

    private fun hideAttendeeDetail() {
        removeSubviews(R.id.containerAttendeeDetail)
    }

    private fun observeSelectedIntervention() {
        binding.viewModel?.showInterventionDetail?.observe(viewLifecycleOwner) { selectedIntervention ->
            if (selectedIntervention) {
                showInterventionDetail()
            } else {
                hideInterventionDetail()
            }
        }
    }

    private fun showInterventionDetail() {
        replaceFragment(
            containerId = R.id.containerInterventionDetail,
            fragment = InterventionDetailFragment.create(
                title = getInterventionTitle(),
                coordinates = getInterventionCoordinates()!!
            )
        )
    }

    private fun hideInterventionDetail() {
        removeSubviews(R.id.containerInterventionDetail)
    }

    private fun observeSelectedMarker() {
        binding.viewModel?.selectedMarker?.observe(viewLifecycleOwner) { selectedMarker ->
            if (selectedMarker != null) {
                showMarkerDetail()
            } else {
                hideMarkerDetail()
            }
        }
    }

    private fun showMarkerDetail() {
        replaceFragment(
            containerId = R.id.containerMarkerDetail,
            fragment = MarkerDetailFragment.create(
                getInterventionId()
            )
        )
    }

    private fun hideMarkerDetail() {
        removeSubviews(R.id.containerMarkerDetail)
    }

    private fun observeFilters() {
        // The emitted value is not used. invalidateOptionsMenu reruns the menu lambda in
        // onViewCreated, which reads hasActiveFilters() again.
        binding.viewModel?.hasActiveFilters?.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
    }

    private fun initClickListeners() {
        // A tap on the grey area behind the detail overlays is handed to the view model, which
        // decides what closes.
        binding.backgroundDetail.setOnClickListener {
            binding.viewModel?.onGreyBackgroundPressed()
        }
    }

    private fun fetchData() {
        binding.viewModel?.fetchBy(getInterventionId())
    }

    private fun fetchDataPolling() {
        // Polling variant used by the handler; the first load in onResume goes through fetchData
        // instead.
        binding.viewModel?.fetchWithoutLoadingBy(getInterventionId())
    }

    /**
     * valueOf throws for a name outside the enum. For example, "ATTENDEES" gives Tab.ATTENDEES,
     * which selects tab position 1.
     */
    private fun getStartingTab(): Tab = Tab.valueOf(getStringFromArguments(ArgumentsKeys.START_VIEW))
    private fun getInterventionId(): Int = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)
    private fun getInterventionTitle(): String = getStringFromArguments(ArgumentsKeys.INTERVENTION_TITLE)
    /**
     * The cast is to a nullable type, so a missing argument yields null; the adapter receives that
     * value as is.
     */
    private fun getInterventionCoordinates(): InterventionDetailCoordinatesDisplayModel? = getSerializableFromArguments(ArgumentsKeys.INTERVENTION_COORDINATES) as InterventionDetailCoordinatesDisplayModel?
    private fun getIsInterventionLocationRough(): Boolean = getBooleanFromArguments(ArgumentsKeys.INTERVENTION_IS_ROUGH_COORDINATES)
    /**
     * Controls the attendee tab, the filter menu items, polling on resume and the attendee overlay
     * observer.
     */
    private fun needShowAttendees(): Boolean = getBooleanFromArguments(ArgumentsKeys.SHOW_ATTENDEES)
    private fun needShowPoi(): Boolean = getBooleanFromArguments(ArgumentsKeys.SHOW_POI)
    private fun getUserCanDoActionsOnAttendees(): Boolean = getBooleanFromArguments(ArgumentsKeys.USER_CAN_DO_ACTIONS_ON_ATTENDEES)
}
