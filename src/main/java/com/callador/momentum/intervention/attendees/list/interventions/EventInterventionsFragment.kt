/*
 * Shows an event's interventions as tabs, each page holding an attendee list. newInstance stores
 * the intervention id and an action permission in the fragment's arguments. onCreateView inflates
 * the binding, links the tab layout to the view pager, then gets a view model scoped to the parent
 * fragment and observes its interventions. Each emitted list replaces the pager adapter with a new
 * one built from that list, the stored id and the permission.
 */
package com.callador.momentum.intervention.attendees.list.interventions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.callador.momentum.BootStrap
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEventInterventionsBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.intervention.attendees.list.interventions.adapter.EventInterventionsAdapter
import com.callador.momentum.intervention.attendees.list.interventions.view_model.EventInterventionsViewModel

class EventInterventionsFragment : AnalyticsBaseFragment() {

    companion object {
        /**
         * Values go through the arguments bundle so they survive fragment recreation; the
         * interventionId and userCanDoActionsOnAttendees accessors read them back.
         */
        fun newInstance(interventionId: Int, userCanDoActionsOnAttendees: Boolean) =
            EventInterventionsFragment().apply {
                arguments = bundleOf(
                    ArgumentsKeys.INTERVENTION_ID.key to interventionId,
                    ArgumentsKeys.USER_CAN_DO_ACTIONS_ON_ATTENDEES.key to userCanDoActionsOnAttendees
                )
            }
    }

    private lateinit var binding: FragmentEventInterventionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventInterventionsBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update while this fragment is active.
        binding.lifecycleOwner = this

        initViews()
        initViewModel()

        return binding.root
    }

    private fun initViews() {
        initViewPager()
    }

    private fun initViewPager() {
        // Tab titles come from the adapter's getPageTitle and are repopulated whenever a new
        // adapter is set on the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun initViewModel() {
        // requireParentFragment throws IllegalStateException unless this fragment is nested inside
        // another fragment.
        binding.viewModel = EventInterventionsViewModel.create(
            fragment = requireParentFragment(),
            application = BootStrap.instance(),
            interventionId = interventionId
        )

        observeInterventions()
    }

    private fun observeInterventions() {
        binding.viewModel?.interventions?.observe(viewLifecycleOwner, {
            // childFragmentManager is used because the pages are nested inside this fragment.
            binding.viewPager.adapter = EventInterventionsAdapter(
                interventions = it,
                interventionId,
                userCanDoActionsOnAttendees(),
                childFragmentManager
            )
        })
    }

    private val interventionId: Int
        get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    private fun userCanDoActionsOnAttendees() =
        getBooleanFromArguments(ArgumentsKeys.USER_CAN_DO_ACTIONS_ON_ATTENDEES)

    override fun getAnalyticsViewType() = ScreenViewType.INTERVENTION_ATTENDEE_LIST
}
