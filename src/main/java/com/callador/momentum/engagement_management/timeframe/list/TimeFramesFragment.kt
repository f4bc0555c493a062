/*
 * Shows a refreshable list of time frames and routes the user to create, edit or delete them. The
 * fragment inflates a data-bound layout, puts a TimeFramesViewModel on the binding, and observes
 * its loading flag and time-frame list. Fetches happen on every resume and on pull-to-refresh.
 * Every list emission rebuilds the adapter and rewires its click callbacks.
 */
package com.callador.momentum.engagement_management.timeframe.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEngagementTimeframesBinding
import com.callador.momentum.engagement_management.timeframe.container.TimeFrameContainerActivity
import com.callador.momentum.engagement_management.timeframe.list.adapter.TimeFrameAdapter
import com.callador.momentum.engagement_management.timeframe.list.view_model.TimeFramesViewModel
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.extensions.addVerticalDivider

class TimeFramesFragment : FragmentHandleToolbar() {
    private lateinit var binding: FragmentEngagementTimeframesBinding

    private var adapter: TimeFrameAdapter? = null

    override fun getToolbarTitle(): String = getString(R.string.time_frames_title)

    override fun getAnalyticsViewType(): ScreenViewType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Giving the binding the view's lifecycle owner lets LiveData bound in the layout update
        // only while this view exists.
        binding = FragmentEngagementTimeframesBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        // The view model is set only after the listeners are wired; they reach it through
        // binding.viewModel with safe calls, so it must be on the binding before any fetch can
        // start.
        initViews()
        initViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-fetching on every resume picks up changes made in TimeFrameContainerActivity once the
        // user comes back.
        binding.viewModel?.fetch()
    }

    private fun initViews() {
        initSwipeRefreshLayout()
        initRecyclerView()
        initAddButton()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener { binding.viewModel?.fetch() }
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initAddButton() {
        binding.btnAdd.setOnClickListener {
            TimeFrameContainerActivity.start(requireContext())
        }
    }

    private fun initViewModel() {
        binding.viewModel = TimeFramesViewModel.create(this)
        observeLoadingState()
        observeInterventions()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun observeInterventions() {
        binding.viewModel?.timeFrames?.observe(viewLifecycleOwner) { interventionList ->
            adapter = TimeFrameAdapter(interventionList)
            adapter?.onTimeFrameClick = onTimeFrameClick@{
                val timeframeForEditing =
                    binding.viewModel?.getTimeFrameForEditing(it) ?: return@onTimeFrameClick
                TimeFrameContainerActivity.start(requireContext(), it, timeframeForEditing)
            }
            // Deletion goes to the view model only through the dialog's confirm action; the cancel
            // action is empty.
            adapter?.onDeleteClick = {
                ConfirmationAlertDialog.show(
                    requireContext(),
                    getString(R.string.delete_time_frame_title),
                    getString(R.string.delete_time_frame_message),
                    { binding.viewModel?.onDeleteClick(it) },
                    {}
                )
            }
            binding.recyclerView.adapter = adapter
        }
    }

}
