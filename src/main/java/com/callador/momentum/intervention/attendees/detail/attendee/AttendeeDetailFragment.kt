/*
 * Shows one intervention's selected attendee, with a single-row list of available actions and a
 * phone button. The companion create stores the intervention id and a permission flag in the
 * arguments, and the getters read them back when the view model is built. onCreateView inflates
 * the binding, sets up the list, creates the view model and subscribes to its loading, action and
 * error streams, then wires the phone button. Pressed actions go back to the view model together
 * with the intervention id.
 */
package com.callador.momentum.intervention.attendees.detail.attendee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentAttendeeDetailBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.observeToShowErrorAlert
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.generic.extensions.setSingleRowLayoutManager
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.attendees.detail.attendee.view_model.AttendeeDetailViewModel
import com.callador.momentum.intervention.attendees.list.attendees.actions.AttendeesActionsAdapter

class AttendeeDetailFragment : AnalyticsBaseFragment() {

    // Analytics screen type
    override fun getAnalyticsViewType(): ScreenViewType {
        return ScreenViewType.INTERVENTION_ATTENDEE_DETAIL
    }

    // View binding
    private lateinit var binding: FragmentAttendeeDetailBinding

    // Actions adapter
    private var adapterAttendeesActions: AttendeesActionsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAttendeeDetailBinding.inflate(inflater, container, false)
        // Ties data-binding LiveData observation to the view's lifecycle, so bound expressions
        // stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initRecyclerView()
        // Must follow inflation because it assigns binding.viewModel, which the observers and the
        // phone button read.
        initViewModel()
        initButtonsListeners()
        return binding.root
    }

    private fun initRecyclerView() {
        with(binding.recyclerViewActions) {
            setSingleRowLayoutManager()
        }
    }

    private fun initViewModel() {
        // Both values come from the arguments bundle, so the fragment must be built through create
        // or given equivalent arguments.
        binding.viewModel = AttendeeDetailViewModel.create(
            this,
            interventionId,
            userCanDoActionsOnAttendees
        )
        observeBlockingLoadingState()
        observeSelectedAttendeeActions()
        observeErrors()
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) {
            // True shows the blocking loader and false hides it.
            if (it) {
                startBlockingLoader()
            } else {
                stopBlockingLoader()
            }
        }
    }

    private fun observeSelectedAttendeeActions() {
        // The first emission builds the adapter and attaches it to the list, and later emissions
        // update that same adapter; a null list throws because of the non-null assertion.
        binding.viewModel?.selectedAttendeesActions?.observe(viewLifecycleOwner) { list ->
            adapterAttendeesActions?.let { adapter ->
                adapter.update(list!!)
            } ?: run {
                adapterAttendeesActions = AttendeesActionsAdapter(list!!)
                binding.recyclerViewActions.adapter = adapterAttendeesActions
            }
            // Re-assigned on each emission; it forwards the action with this fragment's
            // interventionId.
            adapterAttendeesActions?.onAttendeesActionPressed = { action ->
                binding.viewModel?.onSelectedAttendeeActionPressed(
                    interventionId,
                    action
                )
            }
        }
    }

    private fun initButtonsListeners() {
        binding.btnPhone.setOnClickListener {
            // Reads the attendee at click time; a click does nothing if no attendee is selected or
            // it has no phone.
            binding.viewModel?.selectedAttendee?.value?.phone?.let {
                PhoneUtils.dial(requireContext(), it)
            }
        }
    }

    private fun observeErrors() {
        // When errorEvent is null, no error alert is observed.
        binding.viewModel?.errorEvent?.let {
            it.observeToShowErrorAlert(
                requireContext(),
                viewLifecycleOwner
            )
        }
    }

    // Getters

    private val interventionId: Int
        get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    /**
     * Re-read from the arguments on each access, like interventionId.
     */
    private val userCanDoActionsOnAttendees: Boolean
        get() = getBooleanFromArguments(ArgumentsKeys.USER_CAN_DO_ACTIONS_ON_ATTENDEES)

    companion object {
        fun create(interventionId: Int, userCanDoActionsOnAttendees: Boolean): AttendeeDetailFragment {
            return AttendeeDetailFragment().apply {
                // The keys must match the ones the getters read, otherwise the view model receives
                // default values.
                arguments = bundleOf(
                    ArgumentsKeys.INTERVENTION_ID.key to interventionId,
                    ArgumentsKeys.USER_CAN_DO_ACTIONS_ON_ATTENDEES.key to userCanDoActionsOnAttendees
                )
            }
        }
    }
}
