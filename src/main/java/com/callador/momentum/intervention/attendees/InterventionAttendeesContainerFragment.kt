/*
 * Hosts the screens for one intervention: a map pane and an attendee list pane, plus two overlay
 * panes for attendee detail and intervention detail with a grey background behind them. The
 * fragment arguments decide which panes exist, and isMapSelected decides which of the two main
 * panes is visible. The options menu flips isMapSelected and rebuilds itself, so it only ever
 * offers the other pane. When attendees are requested, an InterventionAttendeesViewModel is
 * created. The fragment observes its selected-attendee and intervention-detail values to add or
 * remove the overlays, fetches once, and then polls while the fragment is resumed.
 */
package com.callador.momentum.intervention.attendees

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel
import ch.callador.core.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInterventionsAttendeesContainerBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.removeFragment
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.extensions.startPolling
import com.callador.momentum.generic.extensions.stopPolling
import com.callador.momentum.intervention.attendees.detail.AttendeeDetailFragment
import com.callador.momentum.intervention.attendees.detail.InterventionDetailFragment
import com.callador.momentum.intervention.attendees.list.InterventionAttendeesFragment
import com.callador.momentum.intervention.attendees.map.InterventionMapFragment

class InterventionAttendeesContainerFragment : FragmentHandleToolbar() {

    /**
     * Runs on the main looper, so polling callbacks touch views on the UI thread; startPolling and
     * stopPolling must be given this same handler.
     */
    private val pollingHandler = Handler(Looper.getMainLooper())

    /**
     * Stays null when SHOW_ATTENDEES_KEY is false, and every use is null-safe, so map-only mode
     * skips observing, fetching and polling.
     */
    private var viewModelAttendees: InterventionAttendeesViewModel? = null

    private lateinit var binding: FragmentInterventionsAttendeesContainerBinding

    /**
     * True shows the map pane and false shows the list; it is seeded from START_VIEW and then
     * toggled only by the menu items.
     */
    private var isMapSelected = false

    override fun getToolbarTitle(): String {
        // With attendees, a resource flag picks between two titles; without attendees, the screen
        // only shows the location.
        return if (showAttendeesFromArguments) {
            if (resources.getBoolean(R.bool.use_old_emergency)) {
                getString(R.string.intervention_accepted_resolvers)
            } else {
                getString(R.string.intervention_attendees)
            }
        } else {
            getString(R.string.intervention_location)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionsAttendeesContainerBinding.inflate(inflater, container, false)
        // This must be set before showActiveFragment, which reads it to choose which container is
        // visible.
        isMapSelected = startWithMap()
        initFragments()
        showActiveFragment()
        // The view model and its observers exist only in attendee mode; onResume checks the same
        // null to decide whether to poll.
        if (showAttendeesFromArguments) {
            initViewModelAttendees()
        }
        initClickListeners()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Polling stops on pause and is started again in onResume.
        stopPolling(this, pollingHandler)
    }

    override fun onResume() {
        super.onResume()
        // The first load uses fetchBy in initViewModelAttendees, and later refreshes use
        // fetchWithoutLoadingBy.
        if (viewModelAttendees != null) {
            startPolling(this, pollingHandler) { fetchDataPolling() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is released with the fragment itself, not with its view, so it lives
        // across view re-creation.
        viewModelAttendees?.destroy()
    }

    private fun initViewModelAttendees() {
        viewModelAttendees =
            InterventionAttendeesViewModel.create(requireActivity(), BootStrap.instance.serviceLocator)
        observeSelectedAttendee()
        observeSelectedIntervention()
        fetchData()
    }

    private fun initClickListeners() {
        // The tap is only forwarded; any hiding happens through the observers below when the view
        // model's values change.
        binding.backgroundDetail.setOnClickListener {
            viewModelAttendees?.onGreyBackgroundPressed()
        }
    }

    private fun observeSelectedAttendee() {
        // A non-null attendee replaces the detail fragment, so every new selection rebuilds it;
        // null removes it.
        viewModelAttendees?.selectedAttendee?.observe(viewLifecycleOwner) { attendee ->
            if (attendee != null) {
                showAttendeeDetail()
            } else {
                hideAttendeeDetail()
            }
        }
    }

    private fun showAttendeeDetail() {
        replaceFragment(
            this,
            R.id.containerAttendeeDetail,
            AttendeeDetailFragment.create(
                interventionIdFromArguments,
                enableActionsOnRescuersFromArguments
            )
        )
        // The grey background covers the list only; in map mode it stays hidden even while a
        // detail is open.
        binding.backgroundDetail.visibility = if (isMapSelected) View.GONE else View.VISIBLE
    }

    private fun hideAttendeeDetail() {
        removeFragment(this, R.id.containerAttendeeDetail)
        binding.backgroundDetail.visibility = View.GONE
    }

    private fun observeSelectedIntervention() {
        viewModelAttendees?.showInterventionDetail?.observe(viewLifecycleOwner) { showDetail ->
            if (showDetail) {
                showInterventionDetail()
            } else {
                hideInterventionDetail()
            }
        }
    }

    private fun showInterventionDetail() {
        replaceFragment(
            this,
            R.id.containerInterventionDetail,
            InterventionDetailFragment.create(
                interventionTitleFromArguments,
                coordinatesFromArguments!!
            )
        )
        binding.backgroundDetail.visibility = if (isMapSelected) View.GONE else View.VISIBLE
    }

    private fun hideInterventionDetail() {
        removeFragment(this, R.id.containerInterventionDetail)
        binding.backgroundDetail.visibility = View.GONE
    }

    private fun startWithMap(): Boolean {
        val arguments = requireArguments()
        // START_VIEW is required, because a missing value throws. Only the exact value MAP selects
        // the map, so LIST or any other string starts with the list.
        return arguments.getString(START_VIEW)!! == MAP
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_attendees_container_fragment, menu)
        // Only the option that switches away from the current pane is visible. For example, in
        // list mode with coordinates, item_map shows and item_list hides. The list option also
        // needs attendees, and the map option needs coordinates.
        menu.findItem(R.id.item_list).isVisible =
            isMapSelected && showAttendeesFromArguments
        menu.findItem(R.id.item_map).isVisible =
            !isMapSelected && coordinatesFromArguments != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_list -> {
                isMapSelected = false
                showActiveFragment()
                // Invalidating makes onCreateOptionsMenu run again, so the item visibility follows
                // the new isMapSelected.
                activity?.invalidateOptionsMenu()
                true
            }
            R.id.item_map -> {
                isMapSelected = true
                showActiveFragment()
                activity?.invalidateOptionsMenu()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initFragments() {
        // The map fragment is added only when coordinates exist, and the list fragment only when
        // attendees are requested; an absent pane leaves its container empty.
        if (coordinatesFromArguments != null) {
            replaceFragment(
                this,
                R.id.containerMap,
                InterventionMapFragment.newInstance(
                    interventionIdFromArguments,
                    coordinatesFromArguments!!,
                    showAttendeesFromArguments
                )
            )
        }
        if (showAttendeesFromArguments) {
            replaceFragment(
                this,
                R.id.containerAttendees,
                InterventionAttendeesFragment.newInstance(
                    interventionIdFromArguments,
                    enableActionsOnRescuersFromArguments
                )
            )
        }
    }

    private val interventionIdFromArguments: Int
        get() {
            val arguments = requireArguments()
            return arguments.getInt(SELECTED_INTERVENTION_ID_KEY)
        }

    private val interventionTitleFromArguments: String
        get() {
            val arguments = requireArguments()
            // A missing title becomes an empty string.
            return arguments.getString(INTERVENTION_TITLE_KEY, "")
        }

    private val coordinatesFromArguments: InterventionDetailCoordinatesDisplayModel?
        get() {
            val arguments = requireArguments()
            // A missing value gives null, which disables the map pane and its menu item.
            return arguments.getSerializable(INTERVENTION_COORDINATES_KEY) as InterventionDetailCoordinatesDisplayModel?
        }

    private fun showActiveFragment() {
        if (isMapSelected) {
            showMap()
        } else {
            showList()
        }
    }

    private fun showMap() {
        binding.containerMap.visibility = View.VISIBLE
        binding.containerAttendees.visibility = View.GONE
        binding.backgroundDetail.visibility = View.GONE
    }

    private fun showList() {
        binding.containerAttendees.visibility = View.VISIBLE
        binding.containerMap.visibility = View.GONE
        // showMap hid the background, so returning to the list restores it if either detail is
        // still open, judged from the current LiveData values.
        binding.backgroundDetail.visibility =
            if (isAttendeeSelected() || isInterventionSelected()) View.VISIBLE else View.GONE
    }

    private fun isAttendeeSelected(): Boolean {
        return viewModelAttendees?.selectedAttendee?.value != null
    }

    private fun isInterventionSelected(): Boolean {
        // A LiveData that has not emitted yet counts as no detail shown.
        return viewModelAttendees?.showInterventionDetail?.value ?: false
    }

    private val showAttendeesFromArguments: Boolean
        get() {
            val arguments = requireArguments()
            // A missing key reads as false, which means no attendees, no view model and a location
            // title.
            return arguments.getBoolean(SHOW_ATTENDEES_KEY)
        }

    private val enableActionsOnRescuersFromArguments: Boolean
        get() {
            val arguments = requireArguments()
            return arguments.getBoolean(ENABLE_ACTIONS_ON_RESCUERS)
        }

    private fun fetchData() {
        viewModelAttendees?.fetchBy(interventionIdFromArguments)
    }

    private fun fetchDataPolling() {
        viewModelAttendees?.fetchWithoutLoadingBy(interventionIdFromArguments)
    }

    /**
     * These are the argument keys and START_VIEW values; startWithMap compares only against MAP,
     * so LIST behaves like any non-map value.
     */
    companion object {
        const val START_VIEW = "start_view"
        const val LIST = "list"
        const val MAP = "map"
        const val SELECTED_INTERVENTION_ID_KEY = "selectedInterventionId"
        const val INTERVENTION_COORDINATES_KEY = "interventionCoordinatesKey"
        const val SHOW_ATTENDEES_KEY = "showAttendees"
        const val ENABLE_ACTIONS_ON_RESCUERS = "enableActionsOnRescuers"
        const val INTERVENTION_TITLE_KEY = "interventionTitleKey"
    }
}
