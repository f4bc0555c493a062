/*
 * Shows a bottom sheet where the user picks the next status, and optionally a transport, for an
 * intervention. Two child fragments draw the status list and the transport list. Their tap
 * callbacks go into AdvancedStatusSelectorViewModel, whose LiveData is observed here and pushed
 * back into those children. A completed selection goes to a listener and closes the sheet. The
 * send button instead hands the current selection to ChangeStatusViewModel, which closes the sheet
 * on success or shows a generic alert on error.
 */
package com.callador.momentum.intervention.user_status.change_status.advanced_status_selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.view_model.AdvancedStatusSelectorViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ch.callador.core.intervention.transports.enums.TransportType

import com.callador.momentum.R
import com.callador.momentum.databinding.BottomDialogFragmentAdvancedStatusSelectorBinding
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys.INTERVENTION_ID
import com.callador.momentum.generic.enums.ArgumentsKeys.NEXT_USER_STATUS
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.intervention.user_status.change_status.multiple_status.enums.MultipleStatusEvents
import com.callador.momentum.intervention.user_status.change_status.multiple_status.fragment.MultipleStatusFragment
import com.callador.momentum.intervention.user_status.change_status.transports.fragment.TransportsFragment
import com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel

class AdvancedStatusSelectorBottomDialogFragment : BottomSheetDialogFragment(), MultipleStatusFragment.OnStatusSelectedListener, TransportsFragment.OnTransportSelectedListener {

    /**
     * Receives the final choice when the selection view model reports SELECTION_COMPLETED;
     * transportType is null when no transport was chosen.
     */
    interface OnStatusSelectedListener {
        fun onStatusSelected(statusId: Int, transportType: TransportType?)
    }

    private lateinit var binding: BottomDialogFragmentAdvancedStatusSelectorBinding
    private var listener: OnStatusSelectedListener? = null

    /**
     * Kept so the observers in observeStatus can push selection state into the children; they stay
     * null until initFragment runs.
     */
    private var multipleStatusFragment: MultipleStatusFragment? = null
    private var transportsFragment: TransportsFragment? = null

    companion object {
        fun newInstance(
            interventionId: Int,
            userStatus: List<UserStatusDisplayModel>,
            listener: OnStatusSelectedListener
        ): AdvancedStatusSelectorBottomDialogFragment = AdvancedStatusSelectorBottomDialogFragment().apply {
            // bundleOf accepts the list only if its runtime type is Serializable, and
            // getNextStatus reads it back from here.
            arguments = bundleOf(
                INTERVENTION_ID.key to interventionId,
                NEXT_USER_STATUS.key to userStatus
            )
            // Kept in a field rather than in arguments; a recreated instance falls back to the
            // parent fragment that shows it.
            this.listener = listener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomDialogFragmentAdvancedStatusSelectorBinding.inflate(inflater, container, false)
        // Uses the fragment itself as the owner, so data-bound expressions in the layout can
        // follow LiveData from the view models bound in initViewModel.
        binding.lifecycleOwner = this

        initFragment()
        initViews()
        initViewModel()

        return binding.root
    }

    private fun initFragment() {
        // Both children get this fragment as their listener, so their taps come back through
        // onStatusSelected and onTransportSelected.
        multipleStatusFragment = MultipleStatusFragment.newInstance(getNextStatus(), this)
        multipleStatusFragment?.also { fragment ->
            replaceFragment(R.id.containerNextStatus, fragment)
        }
        transportsFragment = TransportsFragment.newInstance(this)
        transportsFragment?.also { fragment ->
            replaceFragment(R.id.containerTransports, fragment)
        }
    }

    private fun initViews() {
        binding.btnSend.setOnClickListener {
            // Reads the selection when clicked, not when bound; the !! calls rely on initViewModel
            // having set selectionViewModel, which onCreateView does before returning the view.
            binding.changeStatusViewModel?.changeStatus(
                getInterventionId(),
                binding.selectionViewModel!!.getSelectedStatusId(),
                binding.selectionViewModel!!.getSelectedTransportType()
            )
        }
    }

    private fun initViewModel() {
        // Gets the same status list the status fragment was given, so the selection model and the
        // shown list offer the same choices.
        binding.selectionViewModel = AdvancedStatusSelectorViewModel.create(this, getNextStatus())
        binding.changeStatusViewModel = ChangeStatusViewModel.create(this, getInterventionId())
        observeStatus()
        observeViewEvents()
        observeErrors()
    }

    private fun observeStatus() {
        // Each observer is tied to viewLifecycleOwner, so it stops when the sheet's view is
        // destroyed, and it forwards state only to a child that exists.
        binding.selectionViewModel?.transportsListEnabled?.observe(viewLifecycleOwner, Observer { transportsFragment?.updateSelectableState(it) })
        binding.selectionViewModel?.selectedTransport?.observe(viewLifecycleOwner, Observer { transportsFragment?.updateSelectedTransportType(it) })
        // A null selected status is passed on as a null id.
        binding.selectionViewModel?.selectedUserStatusLiveData?.observe(viewLifecycleOwner, Observer { multipleStatusFragment?.updateSelectedUserStatusId(it?.id) })
    }

    private fun observeViewEvents() {
        binding.selectionViewModel?.viewEvent?.observe(viewLifecycleOwner, Observer {
            // Events are read through ifNotHandled; any other value, including null, falls into
            // the empty else branch.
            when (it.ifNotHandled) {
                // Prefers the listener passed to newInstance, then the parent fragment if it
                // implements the interface; with neither, the choice is dropped but the sheet
                // still dismisses.
                MultipleStatusEvents.SELECTION_COMPLETED -> {
                    (listener ?: parentFragment as? OnStatusSelectedListener)?.onStatusSelected(binding.selectionViewModel!!.getSelectedStatusId(), binding.selectionViewModel!!.getSelectedTransportType())
                    dismiss()
                }
                else -> {}
            }
        })
        binding.changeStatusViewModel?.viewEvent?.observe(viewLifecycleOwner, Observer {
            when (it.ifNotHandled) {
                // The sheet closes only after a successful change; the error path below shows an
                // alert and leaves the sheet open.
                MultipleStatusEvents.STATUS_CHANGED -> dismiss()
                else -> {}
            }
        })
    }

    private fun observeErrors() {
        binding.changeStatusViewModel?.errorEvent?.observe(viewLifecycleOwner, Observer {
            // Every error value shows the same generic dialog, and its content is not inspected.
            it.ifNotHandled?.let {
                GenericErrorAlertDialog.show(requireContext())
            }
        })
    }

    /**
     * Forwards the child's tap to the selection view model, whose selectedUserStatusLiveData then
     * sends the chosen id back to the child through observeStatus.
     */
    override fun onStatusSelected(userStatus: UserStatusDisplayModel) {
        binding.selectionViewModel?.selectStatus(userStatus)
    }

    override fun onTransportSelected(transportType: TransportType) {
        binding.selectionViewModel?.selectTransport(transportType)
    }

    private fun getInterventionId(): Int = getIntFromArguments(INTERVENTION_ID)

    /**
     * Throws a NullPointerException when the arguments lack the status list, for example when the
     * fragment was built without newInstance.
     */
    private fun getNextStatus(): List<UserStatusDisplayModel> = getSerializableFromArguments(NEXT_USER_STATUS)!!
}
