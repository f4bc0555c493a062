/*
 * Shows the attendees of one intervention and a list of actions for the checked attendees, both
 * fed by LiveData on InterventionAttendeesViewModel. onCreateView inflates the binding, wires the
 * swipe, select-all and info controls, then creates the view model and observes its loading flag,
 * attendees and actions. User input goes back to the view model: a swipe calls fetchBy with the
 * intervention id from the arguments, and checkbox clicks and adapter callbacks call its check,
 * uncheck and press methods. The two adapters are built from the first emission after each view
 * creation.
 */
package com.callador.momentum.intervention.attendees.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel
import ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel
import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInterventionAttendeesBinding
import com.callador.momentum.generic.alerts.AlertDialog
import com.callador.momentum.generic.utils.PhoneUtils

/**
 * Instances should come from newInstance(), which always fills the arguments that
 * requireArguments() reads below.
 */
class InterventionAttendeesFragment : Fragment() {

    companion object {
        /**
         * These keys are shared by newInstance and the two argument getters, so a rename must
         * change both sides.
         */
        private const val SELECTED_INTERVENTION_ID_KEY    = "selectedInterventionId"
        private const val ENABLE_ACTIONS_ON_RESCUERS_KEY  = "enableActionsOnRescuers"

        fun newInstance(interventionId: Int, enableActionsOnRescuers: Boolean): InterventionAttendeesFragment {
            return InterventionAttendeesFragment().apply {
                arguments = Bundle().apply {
                    putInt(SELECTED_INTERVENTION_ID_KEY, interventionId)
                    putBoolean(ENABLE_ACTIONS_ON_RESCUERS_KEY, enableActionsOnRescuers)
                }
            }
        }
    }

    private lateinit var binding: FragmentInterventionAttendeesBinding

    private var adapterAttendees: InterventionAttendeesAdapter? = null
    private var adapterAttendeesActions: AttendeesActionsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInterventionAttendeesBinding.inflate(inflater, container, false).apply {
            // Data-binding expressions that read LiveData only refresh when the binding has a
            // lifecycle owner.
            lifecycleOwner = this@InterventionAttendeesFragment
            enableActionsOnRescuers = getEnableActionsOnRescuersFromArguments()
        }

        initViews()
        // A fragment can outlive its view and get onCreateView again; the adapters are only
        // attached to a RecyclerView when null, so without this reset the new view's lists would
        // stay empty.
        adapterAttendees = null
        adapterAttendeesActions = null
        // Must follow the binding assignment, since the view model is stored on the binding and
        // every listener reaches it through binding.viewModel.
        initViewModel()

        return binding.root
    }

    private fun initViews() {
        initSwipeToRefresh()
        initSelectAllCheckbox()
        initInfoButton()
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.swipeRefreshLayout.setOnRefreshListener { fetchData() }
    }

    private fun fetchData() {
        // The result arrives through the observed isLoading and attendees LiveData, not through a
        // return value.
        binding.viewModel?.fetchBy(interventionId = getInterventionIdFromArguments())
    }

    private fun initSelectAllCheckbox() {
        binding.checkBoxSelectAll.setOnClickListener {
            // The click listener runs after the box has toggled, so isChecked is the state the
            // user just chose.
            if (binding.checkBoxSelectAll.isChecked) {
                binding.viewModel?.checkAttendees()
            } else {
                binding.viewModel?.uncheckAttendees()
            }
        }
    }

    private fun initInfoButton() {
        binding.btnInfo.setOnClickListener {
            AlertDialog.show(
                    context = requireContext(),
                    title = getString(R.string.intervention_button_info_alert_title),
                    description = getString(R.string.intervention_button_info_alert_description),
                    actionButtonText = getString(R.string.intervention_button_info_alert_button))
        }
    }

    private fun initViewModel() {
        // The cast throws if the locator held by BootStrap is not a ServiceLocator.
        binding.viewModel = InterventionAttendeesViewModel.create(
                activity = requireActivity(),
                service = BootStrap.instance.serviceLocator as ServiceLocator)

        observeLoadingState()
        observeAttendees()
        observeAttendeesActions()
    }

    private fun observeLoadingState() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // stale binding is written to.
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) {
            // The spinner stops after a swipe only once the view model reports false.
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun observeAttendees() {
        binding.viewModel?.attendees?.observe(viewLifecycleOwner) { attendees ->
            if (adapterAttendees == null) {
                // The adapter is built once per view, from the first emission; later emissions go through
                // update() so the RecyclerView keeps its adapter.
                adapterAttendees =
                        InterventionAttendeesAdapter(
                                attendees = attendees,
                                enableActionsOnRescuers = getEnableActionsOnRescuersFromArguments(),
                                canOpenAttendeeDetail = requireContext().resources.getBoolean(R.bool.use_old_emergency).not()
                        )
                // For example, if use_old_emergency is true, canOpenAttendeeDetail above is false.
                binding.recyclerViewAttendees.adapter = adapterAttendees
            } else {
                adapterAttendees!!.update(attendees)
            }

            // The callbacks are set again on every emission, including after update(), so the
            // adapter always calls into the current binding.
            adapterAttendees!!.run {
                onCallPhoneNumber = { PhoneUtils.dial(requireContext(), it) }
                onAttendeeChecked = { attendee ->
                    binding.viewModel?.checkAttendee(attendee.id)
                }
                onAttendeeUnchecked = { attendee ->
                    binding.viewModel?.uncheckAttendee(attendee.id)
                }
                onAttendeePressed = { attendee ->
                    binding.viewModel?.onAttendeePressed(attendee.id)
                }
            }
        }
    }

    private fun observeAttendeesActions() {
        binding.viewModel?.attendeesActions?.observe(viewLifecycleOwner) { attendeesActions ->
            if (adapterAttendeesActions == null) {
                adapterAttendeesActions = AttendeesActionsAdapter(attendeesActions)
                binding.recyclerViewActions.adapter = adapterAttendeesActions
            } else {
                adapterAttendeesActions!!.update(attendeesActions)
            }

            // Each pressed action is sent with the intervention id from the arguments.
            adapterAttendeesActions?.onAttendeesActionPressed = { action ->
                binding.viewModel?.onCheckedAttendeesActionPressed(getInterventionIdFromArguments(), action)
            }
            // Visibility is computed again on each emission, so the layout hides when the list
            // becomes empty.
            binding.layoutAttendeesActions.visibility = getAttendeesActionsVisibility(attendeesActions)
        }
    }

    // Actions are shown only when there are some and actions on rescuers are enabled
    private fun getAttendeesActionsVisibility(attendeesActions: List<AttendeesActionDisplayModel>?): Int {
        // For example, a null or empty list with actions enabled gives GONE, and a non-empty list
        // with actions disabled also gives GONE.
        return if (!attendeesActions.isNullOrEmpty() && getEnableActionsOnRescuersFromArguments()) View.VISIBLE
        else View.GONE
    }

    private fun getInterventionIdFromArguments(): Int {
        // getInt returns 0 if the key is absent.
        return requireArguments().getInt(SELECTED_INTERVENTION_ID_KEY)
    }

    private fun getEnableActionsOnRescuersFromArguments(): Boolean {
        return requireArguments().getBoolean(ENABLE_ACTIONS_ON_RESCUERS_KEY)
    }
}
