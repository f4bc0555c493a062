/*
 * Shows the resolver groups of one intervention and lets the user alert additional resolvers once
 * they confirm. onCreateView inflates the binding, fills the groups container, puts a view model
 * for the intervention id from the intent extras on the binding, and connects its LiveData to the
 * blocking loader, swipe refresh, error dialogs and button label. Data is fetched once per
 * fragment instance and again on each pull-to-refresh. Observers and fetches all go through
 * binding.viewModel?.let, so the view model has to be set before any of them run.
 */
package com.callador.momentum.intervention.resolvers.alerting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.Observer
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentAlertResolversBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.dialogs.ErrorAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.intervention.resolvers.alerting.events.AlertResolversEvent
import com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel
import com.callador.momentum.intervention.resolvers.selection.groups.fragment.AlertResolversGroupsFragment

class AlertResolversFragment : FragmentHandleToolbar() {
    private lateinit var binding: FragmentAlertResolversBinding
    /**
     * Lives on the fragment instance rather than on the view, so rebuilding the view of the same
     * instance does not fetch again; only swipe refresh fetches after the first load.
     */
    private var dataRequested = false

    override fun getToolbarTitle(): String = getString(R.string.resolvers_alert_title)


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAlertResolversBinding.inflate(inflater, container, false)
        // Ties binding expressions to the view lifecycle so LiveData read by the layout updates
        // the views.
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        initViewModels()

        // Must come after initViewModels: with a null viewModel, fetchResolvers would do nothing
        // yet still mark the data as requested.
        if (!dataRequested) fetchResolvers()

        return binding.root
    }

    private fun initViews() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchResolvers()
        }

        // Runs on every onCreateView, so the groups container is filled again whenever the view is
        // rebuilt.
        replaceFragment(
                R.id.containerGroups,
                AlertResolversGroupsFragment.newInstance()
        )

        // Alerting runs only from the positive action of the confirmation; the negative action
        // does nothing.
        binding.btnAlertResolvers.setOnClickListener {
            ConfirmationAlertDialog.show(
                    requireContext(),
                    getString(R.string.globals_attention),
                    getString(R.string.resolvers_alert_confirm_dialog_message),
                    { alertResolvers() },
                    { /* NOP */ }
            )
        }
    }

    private fun initViewModels() {
        binding.viewModel = AlertResolversViewModel.create(requireActivity(), getInterventionId())

        observeBlockingLoadingState()
        observeLoadingState()
        observeErrors()
        observeEvents()
        observeAlertButtonCounter()
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.let { viewModel ->
            viewModel.isBlockingLoading().observe(viewLifecycleOwner, Observer {
                // True shows the blocking loader, and false hides it.
                if (it) {
                    startBlockingLoader()
                } else {
                    stopBlockingLoader()
                }
            })
        }
    }

    private fun observeLoadingState() {
        binding.viewModel?.let { viewModel ->
            viewModel.isLoading().observe(viewLifecycleOwner, Observer { isLoading: Boolean ->
                binding.swipeRefreshLayout.isRefreshing = isLoading
            })
        }
    }

    private fun observeErrors() {
        binding.viewModel?.let {
            // A null from getIfNotHandled returns early, so the generic dialog appears only for
            // events it still hands out.
            it.errorEvent?.observe(viewLifecycleOwner, Observer { event ->
                event.getIfNotHandled() ?: return@Observer

                GenericErrorAlertDialog.show(requireContext())
            })
        }
    }

    private fun observeEvents() {
        binding.viewModel?.let {
            it.viewEvent?.observe(viewLifecycleOwner, Observer { event ->
                if (event.getIfNotHandled() == AlertResolversEvent.ALERT_ADDITIONAL_RESOLVERS_FAILED) {
                    ErrorAlertDialog.show(requireContext(), R.string.resolvers_alert_failed)
                }
            })
        }
    }

    private fun observeAlertButtonCounter() {
        binding.viewModel?.let { viewModel ->
            viewModel.alertResolversButtonCounter?.observe(viewLifecycleOwner, Observer { count ->
                binding.btnAlertResolvers.text = getString(R.string.alert_resolvers) + " (" + count + ")"
            })
        }
    }

    private fun fetchResolvers() {
        binding.viewModel?.fetchBy(getInterventionId())

        // Set even when viewModel is null, in which case no request was actually made.
        dataRequested = true
    }

    private fun alertResolvers() {
        binding.viewModel?.alertResolvers(requireContext(), getInterventionId())
    }

    /**
     * Read from the host's intent extras on each call, not from the fragment arguments.
     */
    private fun getInterventionId(): Int = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_ALERT_ADDITIONAL_RESOLVERS_GROUPS
}
