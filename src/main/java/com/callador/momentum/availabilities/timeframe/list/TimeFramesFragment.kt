/*
 * Shows the availability time frames in a RecyclerView driven by a TimeFramesViewModel held in the
 * data binding. onCreateView inflates the binding first, because every other method reads it, then
 * wires the listeners, creates the view model and observes its loading and list LiveData. Each
 * resume and each swipe-to-refresh calls fetch. Each list the view model emits replaces the
 * adapter. The add button opens TimeFrameContainerActivity with no id, and a click on a row opens
 * it with that row's id and editing data.
 */
package com.callador.momentum.availabilities.timeframe.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.availabilities.timeframe.container.TimeFrameContainerActivity
import com.callador.momentum.availabilities.timeframe.list.adapter.AvailabilitiesAdapter
import com.callador.momentum.availabilities.timeframe.list.view_model.TimeFramesViewModel
import com.callador.momentum.databinding.FragmentTimeframesBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.settings.sub_menu.geolocation.SettingsGeolocationActivityContainer

class TimeFramesFragment : FragmentHandleToolbar() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTimeframesBinding

    private var adapter: AvailabilitiesAdapter? = null

    /**
     * Returning null reports no analytics screen type for this screen.
     */
    override fun getAnalyticsViewType(): ScreenViewType? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTimeframesBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle lets LiveData used in the layout update, and
        // stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        initViews()
        // The listeners set in initViews read binding.viewModel only when clicked, so assigning
        // the view model after them still works.
        initViewModel()

        return binding.root
    }

    ///////////////////////// LIFECYCLE \\\\\\\\\\\\\\\\\\\\
    override fun getToolbarTitle(): String {
        return getString(R.string.availabilities_title)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume reloads the list after the user returns from the detail screen.
        binding.viewModel?.fetch()
    }

    ///////////////////////// INITIALIZATION \\\\\\\\\\\\\\\\\\\\

    private fun initViews() {
        initSwipeRefreshLayout()
        initAddButton()
        initGeolocationOffBanner()
        initHowToUseCloseButton()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.viewModel?.fetch()
        }
    }

    private fun initAddButton() {
        binding.btnAdd.setOnClickListener {
            TimeFrameContainerActivity.start(requireContext())
        }
    }

    private fun initHowToUseCloseButton() {
        binding.howToUse.btnClose.setOnClickListener { binding.viewModel?.closeHowToUsePopup() }
    }

    private fun initGeolocationOffBanner() {
        binding.geolocationOff.btnOpenSettings.setOnClickListener { SettingsGeolocationActivityContainer.start(requireContext()) }
    }

    private fun initViewModel() {
        binding.viewModel = TimeFramesViewModel.create(this)
        observeLoadingState()
        observeInterventions()
    }

    ///////////////////////// OBSERVABLES \\\\\\\\\\\\\\\\\\\\

    private fun observeLoadingState() {
        // The refresh spinner mirrors the loading state, so it stops when a fetch ends, whether a
        // swipe or onResume started it.
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        })
    }

    private fun observeInterventions() {
        binding.viewModel?.availabilities?.observe(viewLifecycleOwner, Observer { availabilities ->
            adapter = AvailabilitiesAdapter(availabilities)
            // A new adapter is built for each emitted list, so the click handler must be set again
            // every time.
            adapter?.run {
                onAvailabilityClick = { timeFrameId ->
                    val timeFrameForEditing = binding.viewModel?.getTimeFrameForEditing(timeFrameId)
                    timeFrameForEditing?.let {
                        TimeFrameContainerActivity.start(requireContext(), timeFrameId, timeFrameForEditing)
                    }
                }
            }
            binding.recyclerView.adapter = adapter
        })
    }

}
