/*
 * Shows the attendees of one intervention and lets the user check them, call them and run actions
 * on the checked ones. newInstance stores the intervention id, the filter id and an actions flag
 * in the arguments, and the private getters read them back. onCreateView inflates the binding,
 * builds the router, wires the listeners and then creates the view model. Its LiveData streams
 * drive the refresh spinner, the blocking loader, both lists and error alerts. Every listener and
 * observer reaches the view model through binding.viewModel, so all of them share that one
 * instance.
 */
package com.callador.momentum.intervention.attendees.list.attendees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInterventionAttendeesBinding
import com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel
import com.callador.momentum.generic.custom_views.bottom_picker.view.BottomPickerDialogFragment
import com.callador.momentum.generic.dialogs.AlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.generic.extensions.observeToShowErrorAlert
import com.callador.momentum.generic.extensions.setSingleRowLayoutManager
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.attendees.list.attendees.actions.AttendeesActionsAdapter
import com.callador.momentum.intervention.attendees.list.attendees.actions.AttendeesViewAction
import com.callador.momentum.intervention.attendees.list.attendees.adapter.AttendeesAdapter
import com.callador.momentum.intervention.attendees.list.attendees.view_model.AttendeesViewModel
import com.callador.momentum.intervention.router.InterventionRouter
import com.callador.momentum.legacy.globals.Globals

/**
 * Receives picks from the bottom picker through onItemPicked, which is also passed to the router
 * as a function reference.
 */
class AttendeesFragment : Fragment(), BottomPickerDialogFragment.OnItemPickedListener {

    private lateinit var binding: FragmentInterventionAttendeesBinding

    /**
     * Both adapters are null until their list first emits; after that each is kept and updated in
     * place, and the field outlives any single view.
     */
    private var adapterAttendees: AttendeesAdapter? = null
    private var adapterAttendeesActions: AttendeesActionsAdapter? = null

    /**
     * Assigned in onCreateView; before that it is null, and the safe calls that use it do nothing.
     */
    private var interventionRouter: InterventionRouter? = null

    // region Life Cycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionAttendeesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The same arguments flag also decides whether the adapter allows actions on rescuers and
        // whether the actions layout is shown.
        binding.actionsOnAttendeesEnabled = actionsOnAttendeesEnabled()

        // findNavController needs a NavController reachable from this fragment and throws if there
        // is none.
        interventionRouter = InterventionRouter(findNavController())

        // Listeners are set before the view model exists, but they only read binding.viewModel
        // when they fire, and it is assigned on the next line.
        initViews()
        initViewModel()

        return binding.root
    }

    // endregion

    // region Init

    private fun initViews() {
        initSwipeToRefresh()
        initSelectAllCheckbox()
        initAttendeesMoreActionsButton()
        initRecyclerView()
    }

    private fun initSwipeToRefresh() {
        // Refetches using the id from the arguments; the spinner is turned off by the isLoading
        // observer, not here.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchData() }
    }

    private fun fetchData() {
        binding.viewModel?.fetchBy(getInterventionId())
    }

    private fun initSelectAllCheckbox() {
        binding.checkBoxSelectAll.setOnClickListener {
            // When a CheckBox click listener runs, the box has already toggled, so isChecked is
            // the new state.
            if (binding.checkBoxSelectAll.isChecked) {
                binding.viewModel?.checkAttendees()
            } else {
                binding.viewModel?.uncheckAttendees()
            }
        }
    }

    private fun initAttendeesMoreActionsButton() {
        binding.btnMoreAttendeesActions.setOnClickListener {
            openAttendeesActionsPicker()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewActions.setSingleRowLayoutManager()
    }

    private fun openAttendeesActionsPicker() {
        // The three picker entries are fixed; each entry's id is its enum value, which
        // onItemPicked maps back to an action.
        val items = mutableListOf<BottomPickerItemDisplayModel>()
        items.add(makeItem(AttendeesViewAction.ALERT, R.string.attendees_action_alert, R.drawable.ic_add))
        items.add(makeItem(AttendeesViewAction.REALERT, R.string.attendees_action_realert, R.drawable.ic_alert))
        items.add(makeItem(AttendeesViewAction.INFO, R.string.attendees_action_info, R.drawable.ic_question))

        interventionRouter?.openAttendeesActionsPicker(
            childFragmentManager,
            items,
            ::onItemPicked
        )
    }

    /**
     * The context check skips the pick when the fragment is detached, because every handler calls
     * requireContext, which would throw.
     */
    override fun onItemPicked(id: Int) {
        context?.let {
            when (AttendeesViewAction.fromInt(id)) {
                AttendeesViewAction.INFO -> openInfo()
                AttendeesViewAction.REALERT -> openRealert()
                AttendeesViewAction.ALERT -> openAlertAdditionalRescuers()
            }
        }
    }

    private fun makeItem(
        actionId: AttendeesViewAction,
        labelResId: Int,
        iconResId: Int,
        colorHex: String = "#000000"
    ): BottomPickerItemDisplayModel {
        return BottomPickerItemDisplayModel(
            actionId.value,
            getString(labelResId),
            ContextCompat.getDrawable(requireContext(), iconResId),
            colorHex
        )
    }

    private fun openInfo() {
        AlertDialog.show(
            requireContext(),
            getString(R.string.intervention_button_info_alert_title),
            getString(R.string.intervention_button_info_alert_description),
            getString(R.string.intervention_button_info_alert_button)
        )
    }

    private fun openAlertAdditionalRescuers() {
        interventionRouter?.openAlertAdditionalResolvers(requireContext(), getInterventionId())
    }

    private fun openRealert() {
        interventionRouter?.openRealertAttendees(requireContext(), getInterventionId())
    }

    // endregion

    // region View Model

    private fun initViewModel() {
        // Both ids come from the arguments, and the view model is stored on the binding so the
        // layout and every listener use it.
        binding.viewModel = AttendeesViewModel.create(
            fragment = this,
            interventionId = getInterventionId(),
            interventionIdToFilter = getInterventionIdToFilter()
        )

        // Each observer is tied to viewLifecycleOwner, so it stops with the view and is added
        // again when the view is recreated.
        observeLoadingState()
        observeBlockingLoadingState()
        observeAttendees()
        observeAttendeesActions()
        observeErrors()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) { isBlockingLoading ->
            if (isBlockingLoading) startBlockingLoader() else stopBlockingLoader()
        }
    }

    private fun observeAttendees() {
        binding.viewModel?.attendees?.observe(viewLifecycleOwner) { attendees ->
            val adapter = adapterAttendees
            // The first emission builds the adapter. Detail opening is allowed only when the
            // legacy emergencies setting in Globals is off.
            if (adapter == null) {
                AttendeesAdapter(
                    attendees = attendees,
                    enableActionsOnRescuers = actionsOnAttendeesEnabled(),
                    canOpenAttendeeDetail = !Globals.getInstance().useOldEmergencies(context)
                )
                    .also {
                        adapterAttendees = it
                        binding.recyclerViewAttendees.adapter = it
                    }
            } else {
                adapter.update(attendees)
                // After the view is recreated, the kept adapter is not attached to the new
                // RecyclerView, so it is attached again here; an identity check avoids resetting
                // an adapter that is already in place.
                if (binding.recyclerViewAttendees.adapter !== adapter) binding.recyclerViewAttendees.adapter = adapter
            }

            // The callbacks are set again on every emission, so they always use the current
            // binding and context.
            adapterAttendees?.onCallPhoneNumber = { phoneNumber ->
                PhoneUtils.dial(requireContext(), phoneNumber)
            }

            // Check and uncheck send only the attendee's uniqueId; the view model holds the
            // checked state.
            adapterAttendees?.onAttendeeChecked = { attendee ->
                binding.viewModel?.checkAttendee(attendee.uniqueId)
            }

            adapterAttendees?.onAttendeeUnchecked = { attendee ->
                binding.viewModel?.uncheckAttendee(attendee.uniqueId)
            }

            adapterAttendees?.onAttendeePressed = { attendee ->
                binding.viewModel?.onAttendeePressed(attendee.uniqueId)
            }
        }
    }

    private fun observeAttendeesActions() {
        binding.viewModel?.attendeesActions?.observe(viewLifecycleOwner) { actions ->
            val adapter = adapterAttendeesActions
            if (adapter == null) {
                AttendeesActionsAdapter(actions)
                    .also {
                        adapterAttendeesActions = it
                        binding.recyclerViewActions.adapter = it
                    }
            } else {
                adapter.update(actions)
                if (binding.recyclerViewActions.adapter !== adapter) binding.recyclerViewActions.adapter = adapter
            }

            // The pressed action is sent with the intervention id from the arguments, so the view
            // model knows which intervention the checked attendees belong to.
            adapterAttendeesActions?.onAttendeesActionPressed = { action ->
                binding.viewModel?.onCheckedAttendeesActionPressed(getInterventionId(), action)
            }

            // Visibility is set again on each emission, but it depends only on the arguments flag,
            // so it never changes while this fragment lives.
            binding.layoutAttendeesActions.visibility = getAttendeesActionsVisibility()
        }
    }

    private fun observeErrors() {
        // Error handling is given to the extension, bound to the view's lifecycle and the current
        // context.
        binding.viewModel?.errorEvent?.observeToShowErrorAlert(requireContext(), viewLifecycleOwner)
    }

    // endregion

    // region Global Data

    private fun getAttendeesActionsVisibility(): Int {
        // GONE when actions are disabled, so the actions row takes no space at all.
        return when {
            (!actionsOnAttendeesEnabled()) -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun getInterventionId(): Int {
        // The value is whatever newInstance put under this key; any other way of creating the
        // fragment must set the same key.
        return getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)
    }

    private fun getInterventionIdToFilter(): Int {
        return getIntFromArguments(ArgumentsKeys.INTERVENTION_ID_TO_FILTER)
    }

    private fun actionsOnAttendeesEnabled() =
        getBooleanFromArguments(ArgumentsKeys.ENABLE_ACTIONS_ON_ATTENDEES)

    // endregion

    companion object {
        // The keys written here must match the ones read by getInterventionId,
        // getInterventionIdToFilter and actionsOnAttendeesEnabled.
        fun newInstance(
            interventionId: Int,
            interventionIdToFilter: Int,
            enableActionsOnAttendees: Boolean
        ): AttendeesFragment =
            AttendeesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
                    putInt(ArgumentsKeys.INTERVENTION_ID_TO_FILTER.key, interventionIdToFilter)
                    putBoolean(ArgumentsKeys.ENABLE_ACTIONS_ON_ATTENDEES.key, enableActionsOnAttendees)
                }
            }
    }
}
