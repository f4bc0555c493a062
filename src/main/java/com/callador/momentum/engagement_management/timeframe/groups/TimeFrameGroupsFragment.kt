/*
 * Shows the groups for a time frame in a pull-to-refresh list and passes the user's choice to the
 * view model before going back. onViewCreated sets up the list and refresh gesture, attaches a
 * TimeFrameGroupsViewModel to the binding, and subscribes to its loading, groups and error
 * LiveData before asking it to fetch. Every later step reaches the view model through
 * binding.viewModel, so the fragment only reacts to its emissions.
 */
package com.callador.momentum.engagement_management.timeframe.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.callador.core.engagement_management.groups.model.Group

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentTimeframeGroupsBinding
import com.callador.momentum.engagement_management.timeframe.groups.adapter.TimeFrameGroupsAdapter
import com.callador.momentum.engagement_management.timeframe.groups.view_model.TimeFrameGroupsViewModel
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.ErrorAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader

/**
 * Fragment displaying a list of groups
 */
class TimeFrameGroupsFragment : FragmentHandleToolbar() {
    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentTimeframeGroupsBinding


    // region Setup

    override fun getToolbarTitle() = getString(R.string.groups_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTimeframeGroupsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Must run before fetchGroups, because fetch goes through binding.viewModel with a safe
        // call and would silently do nothing earlier.
        initViewModel()

        fetchGroups()
    }

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
    }


    private fun initRecyclerView() {
        binding.recyclerView.apply {
            addVerticalDivider()
        }
    }

    private fun initSwipeRefreshLayout() {
        // A pull re-fetches; the spinner clears only when isLoading emits false.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchGroups() }
    }

    private fun initViewModel() {
        //Attach the view model to the binding
        binding.viewModel = TimeFrameGroupsViewModel.create(this)

        observeLoadingState()
        observeBlockingLoadingState()
        observeGroups()
        observeErrors()
    }


    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isInLoadingState ->
            binding.swipeRefreshLayout.isRefreshing = isInLoadingState
        }
    }


    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) {isInLoadingState ->
            if (isInLoadingState) startBlockingLoader()
            else stopBlockingLoader()
        }
    }

    private fun observeGroups() {
        // Each emission replaces the adapter with a new one built from the whole list.
        binding.viewModel?.groups?.observe(viewLifecycleOwner) { list ->
            setAdapterToRecyclerView(list)
        }
    }

    private fun setAdapterToRecyclerView(groups: List<Group>) {
        val adapter = TimeFrameGroupsAdapter(groups)

        // The view model is notified before going back, so it sees the selection before this
        // screen is popped.
        adapter.onSelectableGroupClick = {
            binding.viewModel?.onSelectableGroupClick(it)
            goBackToTimeFrameDetail()
        }
        // Unselectable groups are handed to the view model, but the user stays on this list.
        adapter.onNotSelectableGroupClick = { binding.viewModel?.onNotSelectableGroupClick(it) }

        binding.recyclerView.adapter = adapter
    }

    private fun fetchGroups() {
        binding.viewModel?.fetch()
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled
                    ?.let {
                        // A message-bearing error shows that message, and a null message falls
                        // back to the generic dialog; nothing shows when ifNotHandled yields null.
                        it.message?.let { message -> ErrorAlertDialog.show(requireContext(), message) }
                            ?: GenericErrorAlertDialog.show(requireContext())
                    }
        }
    }

    private fun goBackToTimeFrameDetail() {
        // Goes back through the dispatcher, so registered back callbacks run as for a system back
        // press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.GROUPS

}
