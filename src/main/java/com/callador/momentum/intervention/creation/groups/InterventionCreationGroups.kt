/*
 * Shows the groups to pick during intervention creation and lets the user refresh them, go back,
 * or confirm creation. onCreateView inflates the binding, builds the navigation router, creates
 * the view model from the fragment arguments, subscribes to its LiveData and then wires the views.
 * Group taps, refreshes and confirmations go to the view model. Its loading flags drive the
 * blocking loader and the swipe spinner. A mission-created event shows a dialog that pops
 * navigation back to the root.
 */
package com.callador.momentum.intervention.creation.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInterventionCreationGroupsBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.observeToShowGenericErrorAlert
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.intervention.creation.groups.adapter.InterventionCreationGroupsAdapter
import com.callador.momentum.intervention.creation.groups.view_event.InterventionCreationEvent
import com.callador.momentum.intervention.creation.groups.view_model.InterventionCreationGroupsViewModel
import com.callador.momentum.intervention.creation.router.InterventionCreationRouter

/**
 * InterventionCreationGroups
 */
class InterventionCreationGroups : FragmentHandleToolbar() {

    /**
     * Overridden methods
     */

    override fun getAnalyticsViewType(): Nothing? {
        // The return type Nothing? allows only null, so this screen reports no analytics view
        // type.
        return null
    }
    override fun getToolbarTitle(): String {
        return getString(R.string.groups_title)
    }

    /**
     * Fields
     */

    private lateinit var binding: FragmentInterventionCreationGroupsBinding
    /**
     * Assigned in onCreateView before the button listeners that use it can fire.
     */
    private lateinit var router: InterventionCreationRouter
    /**
     * Stays null until initRecyclerView runs, which is why the later force-unwrap there cannot
     * fail.
     */
    private var adapter: InterventionCreationGroupsAdapter? = null

    /**
     * Fragment override methods
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionCreationGroupsBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe the view model's LiveData.
        binding.lifecycleOwner = this
        // The router wraps this fragment's NavController, so back and pop-to-root act on the same
        // navigation graph.
        router = InterventionCreationRouter(findNavController())
        // The view model is created and observed before views are wired, but the listeners use
        // safe calls on binding.viewModel, so they do not depend on this order.
        initViewModel()
        initViews()
        return binding.root
    }

    /**
     * Private methods
     */

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
        initPreviousButton()
        initConfirmButton()
    }

    private fun initRecyclerView() {
        adapter = InterventionCreationGroupsAdapter()
        // A tapped group is forwarded to the view model, which owns the selection state.
        adapter?.onClick = {
            binding.viewModel?.onGroupClick(it)
        }
        binding.recyclerView.addVerticalDivider()
        // The adapter was created two lines above, so the non-null assertion holds here.
        binding.recyclerView.init(adapter!!)
    }

    private fun initSwipeRefreshLayout() {
        // A pull-to-refresh reloads the data; the spinner is stopped only by the isLoading
        // observer.
        binding.swipeRefreshLayout.setOnRefreshListener { binding.viewModel?.updateData() }
    }

    private fun initPreviousButton() {
        binding.btnPrevious.setOnClickListener { router.navigateBack() }
    }

    private fun initConfirmButton() {
        binding.btnConfirm.setOnClickListener {
            // Confirming only asks the view model to proceed; the trailing empty lambda is the
            // handler for the dialog's other button.
            ConfirmationAlertDialog.show(
                context = requireContext(),
                title = getString(R.string.globals_attention),
                message = getString(R.string.intervention_creation_confirm_message),
                onPositiveButtonClicked = { binding.viewModel?.onConfirm() }
            ) {}
        }
    }

    private fun initViewModel() {
        // requireArguments throws if the fragment was opened without an arguments bundle.
        binding.viewModel = InterventionCreationGroupsViewModel.create(this, requireArguments())
        observeBlockingLoadingState()
        observeLoadingState()
        observeGroups()
        observeEvents()
        observeErrors()
        // The first load starts only after every observer is registered, so its first results and
        // loading states are delivered to them.
        binding.viewModel?.updateData()
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner, { isBlockingLoading ->
            if (isBlockingLoading) {
                startBlockingLoader()
            } else {
                stopBlockingLoader()
            }
        })
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner, { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        })
    }

    private fun observeGroups() {
        binding.viewModel?.groups?.observe(viewLifecycleOwner, { groups ->
            binding.recyclerView.updateAdapter(groups)
        })
    }

    private fun observeEvents() {
        binding.viewModel?.viewEvent?.observe(viewLifecycleOwner, { event ->
            when (event.ifNotHandled) {
                InterventionCreationEvent.MISSION_CREATED -> {
                    // Only MISSION_CREATED gets a reaction: accepting its dialog pops back to the
                    // root, leaving the creation flow.
                    ConfirmationAlertDialog.show(
                        context = requireContext(),
                        title = getString(R.string.globals_attention),
                        message = getString(R.string.intervention_creation_mission_created),
                        onPositiveButtonClicked = { router.popToRoot() }
                    )
                }
                else -> {
                }
            }
        })
    }

    private fun observeErrors() {
        // Errors from the view model appear as a generic alert, tied to the view lifecycle.
        binding.viewModel?.errorEvent
            ?.observeToShowGenericErrorAlert(
                context = requireContext(),
                viewLifecycleOwner = viewLifecycleOwner
            )
    }
}
