/*
 * Shows one attendee's details, a list of actions for them, and a phone button. onCreateView
 * inflates the binding and copies the rescuer-actions flag from the arguments into it. It then
 * attaches an InterventionAttendeesViewModel built from the host activity and the BootStrap
 * service locator. Each list of selected-attendee actions creates the RecyclerView adapter once
 * and updates it afterwards. Pressing an action sends the intervention id and that action back to
 * the view model.
 */
package com.callador.momentum.intervention.attendees.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.BootStrap
import com.callador.momentum.databinding.FragmentAttendeeDetailBinding
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.attendees.list.AttendeesActionsAdapter

/**
 * Instances come from create() or are recreated by the system with the same arguments, so the arguments read below are always set;
 * requireArguments() throws if the fragment has none.
 */
class AttendeeDetailFragment : Fragment() {

    private lateinit var binding:FragmentAttendeeDetailBinding

    /**
     * Stays null until the first list of actions arrives. It is kept in the fragment rather than
     * the binding, so it can outlive a destroyed view and be reused with update().
     */
    private var adapterAttendeesActions: AttendeesActionsAdapter? = null

    companion object{
        fun create(interventionId:Int, enableActionsOnRescuers:Boolean) = AttendeeDetailFragment().apply {
            arguments = bundleOf(INTERVENTION_ID_KEY to interventionId, ENABLE_ACTIONS_ON_RESCUERS_KEY to enableActionsOnRescuers)
        }

        private const val INTERVENTION_ID_KEY = "intervention_id"
        private const val ENABLE_ACTIONS_ON_RESCUERS_KEY = "enableActionsOnRescuers"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAttendeeDetailBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh the views while this fragment is alive.
        binding.lifecycleOwner = this
        binding.enableActionsOnRescuers = getEnableActionsOnRescuersFromArguments()

        initViewModel()
        initButtonsListeners()

        return binding.root
    }

    private fun initViewModel() {

        binding.viewModel = InterventionAttendeesViewModel.create(
            requireActivity(), (BootStrap.instance.serviceLocator as ServiceLocator))

        observeSelectedAttendeeActions()

    }

    private fun observeSelectedAttendeeActions() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is registered again for each new view.
        binding.viewModel?.selectedAttendeesActions?.observe(viewLifecycleOwner, Observer { list ->

            if(adapterAttendeesActions == null) {
                adapterAttendeesActions = AttendeesActionsAdapter(list)
                binding.recyclerViewActions.adapter = adapterAttendeesActions
            }
            else{
                adapterAttendeesActions?.update(list)
                // A recreated view brings a new RecyclerView with no adapter, so the retained
                // adapter is attached again. The identity check skips resetting an adapter that is
                // already attached.
                if (binding.recyclerViewActions.adapter !== adapterAttendeesActions) binding.recyclerViewActions.adapter = adapterAttendeesActions

            }
            // The callback is reassigned on every emission. It reads the intervention id from the
            // arguments at the moment of the press.
            adapterAttendeesActions?.onAttendeesActionPressed = { action ->
                binding.viewModel?.onSelectedAttendeeActionPressed(
                    getInterventionIdFromArguments(),
                    action
                )

            }
        })
    }

    private fun getInterventionIdFromArguments(): Int {
        // Bundle.getInt returns 0 if the key is absent.
        return requireArguments().getInt(INTERVENTION_ID_KEY)
    }


    private fun getEnableActionsOnRescuersFromArguments(): Boolean {
        // Bundle.getBoolean returns false if the key is absent.
        return requireArguments().getBoolean(ENABLE_ACTIONS_ON_RESCUERS_KEY)
    }


    private fun initButtonsListeners() {
        binding.btnPhone.setOnClickListener {
            // Nothing happens if no attendee is selected or the attendee has no phone number.
            binding.viewModel?.selectedAttendee?.value?.let {
                it.phone?.let { phoneNumber ->
                    PhoneUtils.dial(requireContext(), phoneNumber)
                }
            }
        }
    }
}
