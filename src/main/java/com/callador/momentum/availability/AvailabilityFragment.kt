/*
 * Shows an engagement profile's availability as three swipe-to-delete lists of calendar periods,
 * time slots and days off, all backed by one AvailabilityViewModel. onCreateView wires things in a
 * fixed order: it reads the profile id from the arguments, attaches the adapters, hooks up
 * pull-to-refresh, creates and observes the view model, then starts the first fetch. Each list's
 * LiveData replaces the contents of its adapter, and swipes go back to the view model through
 * per-adapter callbacks. Loading, blocking-loading and error LiveData drive the refresh spinner,
 * list visibility, a blocking loader and an error dialog.
 */
package com.callador.momentum.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ch.callador.core.availability.AvailabilityViewModel
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.availability.router.AvailabilityRouter
import com.callador.momentum.databinding.FragmentAvailabilityBinding
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.enableSwipeToDelete
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import java.text.SimpleDateFormat
import java.util.Locale

class AvailabilityFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentAvailabilityBinding
    private lateinit var calendarPeriodsAdapter: TimeFramesAdapter
    private lateinit var timeSlotsAdapter: TimeFramesAdapter
    private lateinit var daysOffAdapter: TimeFramesAdapter
    private lateinit var engagementProfileRouter: AvailabilityRouter
    private lateinit var engagementProfileUuid: String

    companion object {
        const val ENGAGEMENT_PROFILE_UUID_KEY = "engagement_profile_uuid"
    }

    override fun getToolbarTitle(): String = getString(R.string.availability)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAvailabilityBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        engagementProfileRouter = AvailabilityRouter(findNavController())

        // Order matters here: the uuid must be read before initViewModel uses it, the adapters
        // must exist before observers call update on them, and fetchAvailability only reaches the
        // view model once binding.viewModel has been assigned.
        setupArguments()
        initView()
        initSwipeRefreshLayout()
        initViewModel()
        fetchAvailability()

        return binding.root
    }

    private fun setupArguments() {
        // requireArguments throws if the fragment was created without a bundle; a bundle lacking
        // the key gives the default instead.
        engagementProfileUuid = requireArguments().getString(ENGAGEMENT_PROFILE_UUID_KEY, "")
    }

    private fun initView() {
        initCalendarPeriodsRecyclerView()
        initTimeSlotsRecyclerView()
        initDaysOffRecyclerView()
    }

    private fun initCalendarPeriodsRecyclerView() {
        // Calendar periods and days off share a day-month-year pattern, while time slots use a
        // 24-hour HH:mm pattern.
        calendarPeriodsAdapter = TimeFramesAdapter(
            mutableListOf(),
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        ).apply {
            // binding.viewModel is read when the swipe happens, not here, so the callback reaches
            // the view model that initViewModel assigns later.
            setOnTimeFrameSwiped { timeFrame ->
                binding.viewModel?.onCalendarPeriodSwiped(timeFrame)
            }
        }

        binding.calendarPeriodsRecyclerView.apply {
            adapter = calendarPeriodsAdapter
            enableSwipeToDelete(calendarPeriodsAdapter)
        }
    }

    private fun initTimeSlotsRecyclerView() {
        timeSlotsAdapter = TimeFramesAdapter(
            mutableListOf(),
            SimpleDateFormat("HH:mm", Locale.getDefault())
        ).apply {
            setOnTimeFrameSwiped { timeFrame ->
                binding.viewModel?.onTimeSlotSwiped(timeFrame)
            }
        }

        binding.timeSlotsRecyclerView.apply {
            adapter = timeSlotsAdapter
            enableSwipeToDelete(timeSlotsAdapter)
        }
    }

    private fun initDaysOffRecyclerView() {
        daysOffAdapter = TimeFramesAdapter(
            mutableListOf(),
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        ).apply {
            setOnTimeFrameSwiped { timeFrame ->
                binding.viewModel?.onDayOffSwiped(timeFrame)
            }
        }

        binding.daysOffRecyclerView.apply {
            adapter = daysOffAdapter
            enableSwipeToDelete(daysOffAdapter)
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        // A pull reruns the fetch; the spinner is cleared only when isLoading later emits false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchAvailability()
        }
    }

    private fun initViewModel() {
        val serviceLocator = BootStrap.getInstance().serviceLocator
        binding.viewModel = AvailabilityViewModel.create(this, serviceLocator, engagementProfileUuid)
        // Each observe helper reaches the view model through a safe call, so calling them before
        // the assignment above would register nothing.
        observeLoadingState()
        observeBlockingLoadingState()
        observeErrors()
        observeCalendarPeriods()
        observeTimeSlots()
        observeDaysOff()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
            // While loading, the lists are hidden and the refresh spinner stays visible. The
            // refresh spinner is reset from the same value.
            val listVisibility = if (it) View.INVISIBLE else View.VISIBLE
            binding.calendarPeriodsRecyclerView.visibility = listVisibility
            binding.timeSlotsRecyclerView.visibility = listVisibility
            binding.daysOffRecyclerView.visibility = listVisibility
        }
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) {
            // Shows or hides a blocking loader, separate from the pull-to-refresh spinner driven
            // by isLoading.
            if (it) startBlockingLoader() else stopBlockingLoader()
        }
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled?.let {
                GenericErrorAlertDialog.show(requireContext())
            }
        }
    }

    private fun observeCalendarPeriods() {
        binding.viewModel?.calendarPeriods?.observe(viewLifecycleOwner) {
            // A null list clears the adapter by becoming an empty list, and the copy is made
            // because update takes a MutableList.
            calendarPeriodsAdapter.update(it?.toMutableList() ?: mutableListOf())
        }
    }

    private fun observeTimeSlots() {
        binding.viewModel?.timeSlots?.observe(viewLifecycleOwner) {
            timeSlotsAdapter.update(it?.toMutableList() ?: mutableListOf())
        }
    }

    private fun observeDaysOff() {
        binding.viewModel?.daysOff?.observe(viewLifecycleOwner) {
            daysOffAdapter.update(it?.toMutableList() ?: mutableListOf())
        }
    }

    private fun fetchAvailability() {
        // Does nothing while binding.viewModel is still null.
        binding.viewModel?.fetch()
    }
}
