/*
 * Shows the areas step of the intervention-creation flow as a list that can be pulled to refresh,
 * in a fragment that has its own toolbar. onCreateView inflates the binding, builds the router
 * from the nav controller, sets up the view model and then the views. The view model's loading and
 * areas LiveData drive the refresh spinner and the list contents. Tapping an area and pulling to
 * refresh go to the view model, while the previous and next buttons go through the router, with
 * next passing on the view model's bundle for the groups step.
 */
package com.callador.momentum.intervention.creation.areas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInterventionCreationAreasBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.intervention.creation.areas.adapter.InterventionCreationAreasAdapter
import com.callador.momentum.intervention.creation.areas.view_model.InterventionCreationAreasViewModel
import com.callador.momentum.intervention.creation.router.InterventionCreationRouter

class InterventionCreationAreas : FragmentHandleToolbar() {

    override fun getAnalyticsViewType() = null

    override fun getToolbarTitle() = getString(R.string.areas_title)

    private lateinit var binding: FragmentInterventionCreationAreasBinding
    private lateinit var router: InterventionCreationRouter
    private var adapter: InterventionCreationAreasAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionCreationAreasBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        router = InterventionCreationRouter(findNavController())

        initViewModel()
        initViews()

        return binding.root
    }

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
        initPreviousButton()
        initNextButton()
    }

    private fun initRecyclerView() {
        adapter = InterventionCreationAreasAdapter().apply {
            onClick = { area ->
                binding.viewModel?.onAreaClick(area)
            }
        }
        binding.recyclerView.addVerticalDivider()
        binding.recyclerView.init(adapter!!)
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener { binding.viewModel?.updateData() }
    }

    private fun initPreviousButton() {
        binding.btnPrevious.setOnClickListener { router.navigateBack() }
    }

    private fun initNextButton() {
        binding.btnNext.setOnClickListener {
            // Navigation happens only when the fragment has arguments and the view model returns a
            // non-null bundle; otherwise the tap does nothing.
            arguments?.let {
                binding.viewModel?.getBundleForNextStep()?.let {
                    router.navigateFromAreasToGroups(it)
                }
            }
        }
    }

    private fun initViewModel() {
        // requireArguments throws if the fragment was opened without arguments, because the view
        // model is built from them.
        binding.viewModel = InterventionCreationAreasViewModel.create(this, requireArguments())
        observeLoadingState()
        observeAreas()
        // The first load runs here at creation; after that, only pull-to-refresh calls updateData
        // again.
        binding.viewModel?.updateData()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeAreas() {
        binding.viewModel?.areas?.observe(viewLifecycleOwner) { areas ->
            binding.recyclerView.updateAdapter(areas)
        }
    }
}
