/*
 * Drives the screen that gathers resolvers for an intervention and alerts them. In onCreateView it
 * builds the view model for the intervention id taken from the intent extras, attaches LiveData
 * observers for the two loaders, errors, events and the button counter, and starts the first
 * fetch. The groups list is a nested fragment placed into containerGroups. Confirming the alert
 * button sends the id and the next user status to the view model. When the view model reports
 * MISSION_CREATED, the screen starts the background location service and closes the activity.
 */
package com.callador.momentum.intervention.team_assembly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentTeamAssemblyBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.addEmojiFilter
import com.callador.momentum.generic.extensions.finishActivity
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.generic.extensions.getSerializableFromIntentExtras
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.intervention.resolvers.selection.groups.fragment.TeamAssemblyGroupsFragment
import com.callador.momentum.intervention.team_assembly.view_model.TeamAssemblyViewModel
import com.callador.momentum.intervention.team_assembly.view_model.events.TeamAssemblyEvents
import com.callador.momentum.service.background_location.BackgroundLocationService

class TeamAssemblyFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentTeamAssemblyBinding

    /**
     * Held on the fragment instance rather than the view, so recreating the view on the same
     * instance does not trigger another automatic fetch.
     */
    private var dataRequested: Boolean = false

    override fun getToolbarTitle() = getString(R.string.intervention_creation)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeamAssemblyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        initViews()
        initViewModels()

        // This gate applies only to the automatic load; pull-to-refresh calls fetchResolvers every
        // time.
        if (!dataRequested)
            fetchResolvers()

        return binding.root
    }

    private fun initViews() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchResolvers()
        }
        binding.edtNotes.addEmojiFilter()
        replaceFragment(R.id.containerGroups, TeamAssemblyGroupsFragment.newInstance())
        binding.btnAlertResolvers.setOnClickListener {
            // ::alertResolvers is passed as the confirm action, and the trailing empty lambda does
            // nothing, so no request is sent unless the dialog is confirmed.
            ConfirmationAlertDialog.show(
                    requireContext(),
                    getString(R.string.intervention_creation_confirmation_title),
                    getString(R.string.intervention_creation_confirmation_message),
                    ::alertResolvers
            ) {}
        }
    }

    private fun initViewModels() {
        // Every observer below reads binding.viewModel, so they must be attached after this
        // assignment; if the view model were null, the safe calls would skip silently.
        binding.viewModel = TeamAssemblyViewModel.create(requireActivity(), getInterventionId())
        observeBlockingLoadingState()
        observeLoadingState()
        observeErrors()
        observeEvents()
        observeAlertButtonCounter()
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) {
            if (it) startBlockingLoader() else stopBlockingLoader()
        }
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) {
            // The dialog opens only when ifNotHandled gives a non-null value; the error content
            // itself is not shown.
            if (it.ifNotHandled != null)
                GenericErrorAlertDialog.show(requireContext())
        }
    }

    private fun observeEvents() {
        binding.viewModel?.viewEvent?.observe(viewLifecycleOwner) {
            // All other event values are ignored.
            when (it.ifNotHandled) {
                TeamAssemblyEvents.MISSION_CREATED -> {
                    BackgroundLocationService.start(requireContext())
                    finishActivity()
                }
                else -> {}
            }
        }
    }

    private fun observeAlertButtonCounter() {
        binding.viewModel?.alertResolversButtonCounter?.observe(viewLifecycleOwner) {
            // For example, a counter of 3 produces the alert_resolvers string followed by " (3)".
            binding.btnAlertResolvers.text = "${getString(R.string.alert_resolvers)} ($it)"
        }
    }

    private fun fetchResolvers() {
        binding.viewModel?.fetchBy(getInterventionId())
        // The flag is set right after the request is issued, not after it succeeds, so a failed
        // first load is retried only by pull-to-refresh.
        dataRequested = true
    }

    private fun alertResolvers() {
        binding.viewModel?.alertResolvers(getInterventionId(), getNextUserStatus())
    }

    override fun getAnalyticsViewType() = ScreenViewType.TEAM_ASSEMBLY_GROUPS

    private fun getInterventionId() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    /**
     * The cast throws if the extra is missing or null, so this screen's intent must always carry
     * NEXT_USER_STATUS.
     */
    private fun getNextUserStatus() = getSerializableFromIntentExtras<AttendeesStatus>(ArgumentsKeys.NEXT_USER_STATUS) as AttendeesStatus

}
