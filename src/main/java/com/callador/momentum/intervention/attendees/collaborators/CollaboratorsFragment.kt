/*
 * Lists the collaborators of an intervention whose id is read from the fragment arguments. The
 * view model is created for that id and bound to the layout. Its loading flag and attendee list
 * are then observed against the view lifecycle. Data is requested when the view is created and on
 * each pull-to-refresh. The loading flag drives the refresh spinner. The first attendee list
 * creates the adapter, and later lists update that same adapter.
 */
package com.callador.momentum.intervention.attendees.collaborators

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionCollaboratorsBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.attendees.collaborators.view_model.CollaboratorsViewModel
import com.callador.momentum.intervention.attendees.list.attendees.adapter.AttendeesAdapter
import com.callador.momentum.legacy.globals.Globals

class CollaboratorsFragment : FragmentHandleToolbar() {
    private lateinit var binding: FragmentInterventionCollaboratorsBinding

    private var adapterCollaborators: AttendeesAdapter? = null

    override fun getToolbarTitle() = getString(R.string.intervention_attendees)

    /**
     * This screen reports no analytics view type.
     */
    override fun getAnalyticsViewType(): ScreenViewType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInterventionCollaboratorsBinding.inflate(inflater, container, false).apply {
            // Observers tied to the view lifecycle stop when the view is destroyed, even while the
            // fragment itself stays alive.
            lifecycleOwner = viewLifecycleOwner
        }

        initViews()

        initViewModel()

        // Runs after the observers are set up, so the first loading state and results are seen.
        fetchData()

        return binding.root
    }

    private fun initViews() {
        initSwipeToRefresh()
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchData()
        }
    }

    private fun fetchData() {
        // Nothing is fetched when no view model is bound.
        binding.viewModel?.fetchBy(getInterventionId())
    }

    private fun initViewModel() {
        binding.viewModel = CollaboratorsViewModel.create(this, getInterventionId())
        observeLoadingState()
        observeAttendees()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeAttendees() {
        binding.viewModel?.attendees?.observe(viewLifecycleOwner) { attendees ->
            if (adapterCollaborators == null) {
                // Calling is allowed only when old emergencies are not in use; this is decided
                // once, because later lists only update the adapter.
                val canCall = !Globals.getInstance().useOldEmergencies(context)
                adapterCollaborators = AttendeesAdapter(attendees, false, canCall)
                binding.recyclerViewCollaborators.adapter = adapterCollaborators
            } else {
                adapterCollaborators?.update(attendees)
                // A recreated view brings a new RecyclerView without an adapter, so the kept
                // adapter is attached again.
                if (binding.recyclerViewCollaborators.adapter == null) {
                    binding.recyclerViewCollaborators.adapter = adapterCollaborators
                }
            }

            // The handler is reassigned on every emission and resolves the context only when a
            // number is tapped.
            adapterCollaborators?.onCallPhoneNumber = { phoneNumber ->
                PhoneUtils.dial(requireContext(), phoneNumber)
            }
        }
    }

    /**
     * The id is read from the arguments on each call and is never cached.
     */
    private fun getInterventionId(): Int = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)
}
