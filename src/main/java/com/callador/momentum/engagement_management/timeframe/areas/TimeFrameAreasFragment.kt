/*
 * Shows the areas of a group, or the sub-areas of a parent area when one is passed in the fragment
 * arguments, and lets the user tick areas, flip an all-areas switch, open an area or close the
 * screen. onCreateView inflates the binding and builds the router. onViewCreated then wires the
 * listeners, attaches the view model and its observers, and only then starts the first fetch.
 * LiveData from the view model drives the refresh spinner, whether swipe refresh is enabled, the
 * list contents and the error dialogs, while clicks and checkbox changes flow back into the view
 * model. The group comes from the activity's intent extras and the parent area from the fragment
 * arguments.
 */
package com.callador.momentum.engagement_management.timeframe.areas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.engagement_management.groups.model.Group
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentTimeframeAreasBinding
import com.callador.momentum.engagement_management.areas.adapter.AreasAdapter
import com.callador.momentum.engagement_management.timeframe.areas.router.TimeFrameAreasRouter
import com.callador.momentum.engagement_management.timeframe.areas.view_model.TimeFrameAreasViewModel
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.ErrorAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.finishActivity
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromIntentExtras

class TimeFrameAreasFragment : FragmentHandleToolbar() {

    /**
     * Nullable so onDestroyView can drop it; while it is null, the next areas emission builds a
     * new adapter and attaches its listeners again.
     */
    private var adapter: AreasAdapter? = null
    private lateinit var areasRouter: TimeFrameAreasRouter
    private lateinit var binding: FragmentTimeframeAreasBinding

    override fun getAnalyticsViewType(): ScreenViewType {
        return ScreenViewType.AREAS
    }

    override fun getToolbarTitle(): String {
        // At a sub-level the title is the parent area's name; at the top level, with no AREA
        // argument, it is the default select title.
        return getParentArea()?.name ?: getString(R.string.select_areas_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimeframeAreasBinding.inflate(inflater, container, false)
        // Binds data-bound expressions to the view's lifecycle, so they stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        areasRouter = TimeFrameAreasRouter(findNavController())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The view model must be set before fetchAreas runs; otherwise every safe call on
        // binding.viewModel is skipped and nothing loads.
        initViewModel()
        fetchAreas()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the destroyed RecyclerView, so a recreated view starts again with
        // a fresh one.
        adapter = null
    }

    /**
     * Init views
     */
    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
        initAreaAllSwitch()
        initSelectButton()
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener { fetchAreas() }
    }

    private fun initAreaAllSwitch() {
        binding.allAreasSwitch.setOnClickListener {
            // isChecked already holds the state after this click toggled the switch.
            binding.viewModel?.changeAreaAllSwitchValue(binding.allAreasSwitch.isChecked)
        }
    }

    private fun initSelectButton() {
        // Only finishes the activity; the ticked areas are not passed from here.
        binding.btnSelect.setOnClickListener { finishActivity() }
    }

    /**
     * Init view model and its observers
     */
    private fun initViewModel() {
        // The view model is obtained with the hosting activity and the parent group from the
        // intent extras.
        binding.viewModel = TimeFrameAreasViewModel.getOrCreateFrom(requireActivity(), getParentGroup())
        observeLoadingState()
        observeSwipeRefreshEnabled()
        observeAreas()
        observeErrors()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isSwipeRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isSwipeRefreshing
        }
    }

    private fun observeSwipeRefreshEnabled() {
        binding.viewModel?.isSwipeRefreshEnabled?.observe(viewLifecycleOwner) { isSwipeRefreshEnabled ->
            binding.swipeRefreshLayout.isEnabled = isSwipeRefreshEnabled
        }
    }

    private fun observeAreas() {
        binding.viewModel?.areas?.observe(viewLifecycleOwner) { areas ->
            setAdapterToRecyclerView(areas)
        }
    }

    private fun setAdapterToRecyclerView(areas: List<Area>) {
        // The first emission creates the adapter and hooks up its callbacks; later emissions, such
        // as after a pull to refresh, update the same adapter in place.
        if (adapter != null) {
            adapter!!.update(areas)
        } else {
            adapter = AreasAdapter(areas)
            setOnAreaClick(adapter!!)
            setOnAreaCheckBoxClick(adapter!!)
            binding.recyclerView.adapter = adapter
        }
    }

    private fun setOnAreaClick(adapter: AreasAdapter) {
        // Passes the group on, so the next level can resolve its view model and data.
        adapter.onAreaClick = { area -> areasRouter.navigateToArea(area, getParentGroup()) }
    }

    private fun setOnAreaCheckBoxClick(adapter: AreasAdapter) {
        adapter.onAreaCheckboxClick = { area, isChecked ->
            if (isChecked) {
                binding.viewModel?.onChecked(area)
            } else {
                binding.viewModel?.onUnchecked(area)
            }
        }
    }

    /**
     * Fetches the sub-areas of the parent area, or the areas of the group when there is no parent area
     */
    private fun fetchAreas() {
        // Each call to getParentArea reads the arguments again; the value is non-null in the
        // branch because the arguments do not change between the two calls.
        if (getParentArea() != null) {
            binding.viewModel?.fetchForArea(getParentArea()!!)
        } else {
            binding.viewModel?.fetchForGroup()
        }
    }

    private fun observeErrors() {
        // ifNotHandled is cast to Error?; a null result means the event was already consumed, and
        // no dialog is shown.
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) { event ->
            (event.ifNotHandled as Error?)?.let { error ->
                val message = error.message
                // An error with a message shows that message; an error without one falls back to
                // the generic dialog.
                if (message != null) {
                    ErrorAlertDialog.show(requireContext(), message)
                } else {
                    GenericErrorAlertDialog.show(requireContext())
                }
            }
        }
    }

    /**
     * Getters
     */
    private fun getParentArea(): Area? {
        // Null when the fragment is opened without an AREA argument, which is the top level.
        return (getSerializableFromArguments(ArgumentsKeys.AREA) as Area?)
    }

    private fun getParentGroup(): Group {
        // Non-null cast, so it throws if the activity intent has no GROUP extra or holds a
        // different type.
        return (getSerializableFromIntentExtras(ArgumentsKeys.GROUP) as Group)
    }
}
