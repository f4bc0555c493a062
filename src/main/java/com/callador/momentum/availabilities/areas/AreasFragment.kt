/*
 * Lists areas in a RecyclerView, either the children of a parent area passed in the arguments or
 * every area when none is passed, and lets the user open an area or tick its checkbox. The view
 * model comes from the hosting activity and is bound to the layout, and its LiveData drives the
 * refresh spinner, whether pull-to-refresh is allowed, and the list. onViewCreated builds the
 * views before wiring the view model because the areas observer needs the adapter. It wires the
 * view model before fetching because every call goes through the nullable binding.viewModel.
 */
package com.callador.momentum.availabilities.areas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ch.callador.core.availabilities.areas.model.Area
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.availabilities.areas.adapter.AreasAdapter
import com.callador.momentum.availabilities.areas.router.AreasRouter
import com.callador.momentum.availabilities.areas.view_model.AreasViewModel
import com.callador.momentum.databinding.FragmentAreasBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.finishActivity
import com.callador.momentum.generic.extensions.getSerializableFromArguments

class AreasFragment: FragmentHandleToolbar() {

    //region Variables
    private lateinit var areasRouter: AreasRouter
    private lateinit var binding: FragmentAreasBinding
    private var adapter: AreasAdapter? = null
    //endregion

    //region Lifecycle
    override fun getToolbarTitle(): String {
        // With a parent area in the arguments, its name becomes the title; otherwise the generic
        // selection title is shown.
        return getParentArea()?.name ?: getString(R.string.select_areas_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAreasBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view's lifecycle rather than the fragment's, so
        // bound LiveData stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        areasRouter = AreasRouter(findNavController())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        fetchAreas()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the current view; initRecyclerView creates a fresh one each time
        // the view is recreated.
        adapter = null
    }
    //endregion

    //region Private
    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
        initAreaAllSwitch()
        initSelectButton()
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
        adapter = AreasAdapter()
        binding.recyclerView.init(adapter!!)
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchAreas()
        }
    }

    private fun initAreaAllSwitch() {
        binding.allAreasSwitch.setOnClickListener {
            // isChecked is read inside the click listener, so it already holds the toggled state.
            binding.viewModel?.changeAreaAllSwitchValue(binding.allAreasSwitch.isChecked)
        }
    }

    private fun initSelectButton() {
        binding.btnSelect.setOnClickListener {
            finishActivity()
        }
    }

    private fun initViewModel() {
        val activity = requireActivity()
        binding.viewModel = AreasViewModel.getOrCreateFrom(activity)
        observeLoadingState()
        observeSwipeRefreshEnabled()
        observeAreas()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun observeSwipeRefreshEnabled() {
        binding.viewModel?.isSwipeRefreshEnabled?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isEnabled = it
        }
    }

    /**
     * Bound to viewLifecycleOwner, so this never fires after onDestroyView has cleared the
     * adapter.
     */
    private fun observeAreas() {
        binding.viewModel
            ?.areas
            ?.observe(viewLifecycleOwner) { areas ->
                setOnAreaClick(adapter!!)
                // Both callbacks are reassigned on each emission before the new list reaches the
                // RecyclerView.
                setOnAreaCheckBoxClick(adapter!!)
                binding.recyclerView.updateAdapter(areas)
            }
    }

    private fun setOnAreaClick(adapter: AreasAdapter) {
        adapter.onAreaClick = { area ->
            areasRouter.navigateToArea(area)
        }
    }

    private fun setOnAreaCheckBoxClick(adapter: AreasAdapter) {
        // The checkbox state after the click picks which view model call runs.
        adapter.onAreaCheckboxClick = { area, isChecked ->
            if (isChecked) {
                binding.viewModel?.onChecked(area)
            } else {
                binding.viewModel?.onUnchecked(area)
            }
        }
    }

    private fun fetchAreas() {
        val parentArea = getParentArea()
        // Pull-to-refresh also calls this, so a refresh repeats the same parent-or-all choice.
        if (parentArea != null) {
            binding.viewModel?.fetchForArea(parentArea)
        } else {
            binding.viewModel?.fetchAll()
        }
    }

    private fun getParentArea(): Area? {
        return getSerializableFromArguments(ArgumentsKeys.AREA)
    }
    //endregion

    //region Analytics
    override fun getAnalyticsViewType() = ScreenViewType.AREAS
    //endregion
}
