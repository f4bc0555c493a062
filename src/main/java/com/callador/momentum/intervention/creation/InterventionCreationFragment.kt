/*
 * Screen where resolvers are loaded and alerted for one intervention: it binds a view model
 * created for the intervention id, embeds a groups fragment, and mirrors the view model's loading,
 * error, event and counter streams onto the UI. Requests go out through fetchBy, on the first view
 * creation or on pull to refresh, and through alertResolvers once the user confirms the dialog.
 * Every observer uses the view lifecycle owner, so it is dropped with the view and registered
 * again when the view is recreated. When the view model reports a created mission, background
 * location tracking is started and the activity is finished.
 */
package com.callador.momentum.intervention.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionCreationBinding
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
import com.callador.momentum.intervention.creation.view_model.InterventionCreationViewModel
import com.callador.momentum.intervention.creation.view_model.events.InterventionCreationEvents
import com.callador.momentum.intervention.resolvers.selection.groups.fragment.InterventionCreationGroupsFragment
import com.callador.momentum.service.background_location.BackgroundLocationService

class InterventionCreationFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentInterventionCreationBinding
    /**
     * Lives on the fragment instance rather than the view, so a view recreated from the back stack
     * skips the automatic fetch, while a new instance starts again at false.
     */
    private var dataRequested = false

    override fun getToolbarTitle(): String {
        return getString(R.string.intervention_creation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionCreationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        initViewModels()

        // Must come after initViewModels, because fetchResolvers goes through binding.viewModel
        // and does nothing while it is null.
        if (!dataRequested) {
            fetchResolvers()
        }

        return binding.root
    }

    private fun initViews() {
        // Pull to refresh fetches again regardless of dataRequested.
        binding.swipeRefreshLayout.setOnRefreshListener(::fetchResolvers)
        binding.edtNotes.addEmojiFilter()
        replaceFragment(R.id.containerGroups, InterventionCreationGroupsFragment.newInstance())

        binding.btnAlertResolvers.setOnClickListener {
            ConfirmationAlertDialog.show(
                context = requireContext(),
                title = getString(R.string.intervention_creation_confirmation_title),
                message = getString(R.string.intervention_creation_confirmation_message),
                positiveButtonHandler = {
                    alertResolvers()
                },
                negativeButtonHandler = {
                    // user has changed his mind
                }
            )
        }
    }

    private fun initViewModels() {
        val viewModel = InterventionCreationViewModel.create(requireActivity(), interventionId)
        binding.viewModel = viewModel

        // Each observer reaches the view model through binding.viewModel, so that property has to
        // be assigned before these run.
        observeBlockingLoadingState()
        observeLoadingState()
        observeErrors()
        observeEvents()
        observeAlertButtonCounter()
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading()?.observe(viewLifecycleOwner) { isBlockingLoading ->
            if (isBlockingLoading) {
                startBlockingLoader()
            } else {
                stopBlockingLoader()
            }
        }
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading()?.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeErrors() {
        binding.viewModel?.getErrorEvent()?.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled as? Error ?: return@observe
            GenericErrorAlertDialog.show(requireContext())
        }
    }

    private fun observeEvents() {
        binding.viewModel?.getViewEvent()?.observe(viewLifecycleOwner) { event ->
            val viewEvent = event.ifNotHandled as? InterventionCreationEvents ?: return@observe

            when (viewEvent) {
                InterventionCreationEvents.MISSION_CREATED -> {
                    BackgroundLocationService.start(requireContext())
                    finishActivity()
                }
                else -> {
                    // Ignore event
                }
            }
        }
    }

    private fun observeAlertButtonCounter() {
        binding.viewModel?.getAlertResolversButtonCounter()?.observe(viewLifecycleOwner) { counter ->
            binding.btnAlertResolvers.text = "${getString(R.string.alert_resolvers)} ($counter)"
        }
    }

    private fun fetchResolvers() {
        binding.viewModel?.fetchBy(interventionId)
        // Set after the request is issued, so a later recreation of the view does not fetch again
        // automatically.
        dataRequested = true
    }

    private fun alertResolvers() {
        // Both the id and the status are read from the intent extras when the user confirms, not
        // cached earlier.
        binding.viewModel?.alertResolvers(interventionId, nextUserStatus)
    }

    private val interventionId: Int
        get() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    private val nextUserStatus: AttendeesStatus
        get() = getSerializableFromIntentExtras(ArgumentsKeys.NEXT_USER_STATUS) as AttendeesStatus

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_CREATION_GROUPS
}
