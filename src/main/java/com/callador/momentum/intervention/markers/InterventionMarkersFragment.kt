/*
 * Shows one intervention's POI markers in a list with pull-to-refresh. newInstance stores the
 * intervention id in the fragment arguments, and the fragment reads it back both to create the
 * view model and on each refresh. onCreateView inflates the binding and wires the views, then
 * creates the view model and observes its markers and isLoading LiveData. Those values feed the
 * recycler view and the refresh spinner.
 */
package com.callador.momentum.intervention.markers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionMarkersBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.intervention.markers.adapter.MarkersAdapter
import com.callador.momentum.intervention.markers.view_model.InterventionMarkersViewModel

class InterventionMarkersFragment : AnalyticsBaseFragment() {

    private lateinit var binding: FragmentInterventionMarkersBinding

    companion object {
        fun newInstance(interventionId: Int): InterventionMarkersFragment = InterventionMarkersFragment().apply {
            arguments = Bundle().apply {
                putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionMarkersBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData against this fragment's
        // lifecycle.
        binding.lifecycleOwner = this


        // The views are wired before the view model exists. Their callbacks reach
        // binding.viewModel through safe calls, so they do nothing until initViewModel assigns it.
        initViews()
        initViewModel()
        return binding.root
    }

    private fun initViews() {
        initSwipeToRefresh()
        initRecyclerView()
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchData()
        }
    }

    private fun initRecyclerView() {
        MarkersAdapter().apply {
            onMarkerPressed = {
                binding.viewModel?.onMarkerPressed(it.id)
            }
            binding.recyclerView.init(this)
            binding.recyclerView.addVerticalDivider()
        }
    }

    private fun fetchData() {
        binding.viewModel?.fetchBy(getInterventionId())
    }

    private fun initViewModel() {
        // Passes the parent fragment rather than this one. requireParentFragment throws when this
        // fragment has no parent, so it must be hosted as a child fragment.
        binding.viewModel = InterventionMarkersViewModel.create(requireParentFragment(), getInterventionId())
        observeMarkers()
        observeLoadingState()
    }

    private fun observeMarkers() {
        binding.viewModel?.markers?.observe(viewLifecycleOwner) {
            binding.recyclerView.updateAdapter(it)
        }
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    /**
     * Reads back the id that newInstance stored under the same INTERVENTION_ID key.
     */
    private fun getInterventionId(): Int = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_POI_LIST
}
