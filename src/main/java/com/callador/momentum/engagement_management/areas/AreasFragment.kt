/*
 * Shows a list of areas that can be refreshed by swiping, with a switch and a checkbox on each row
 * for selecting areas, and opens an area when its row is tapped. When the view is created, it sets
 * up the widgets, picks a view model based on the view type in the arguments, subscribes to the
 * view model's live data, and then asks for the first fetch. The view model's streams for loading,
 * blocking loading, swipe enablement, the area list and errors drive the UI. The switch, the
 * checkboxes and the refresh gesture call back into the view model.
 */
package com.callador.momentum.engagement_management.areas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.engagement_management.groups.model.Group
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentAreasBinding
import com.callador.momentum.engagement_management.areas.adapter.AreasAdapter
import com.callador.momentum.engagement_management.areas.enums.AreasViewType
import com.callador.momentum.engagement_management.areas.router.AreasRouter
import com.callador.momentum.engagement_management.areas.view_model.AreasViewModel
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.ErrorAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getStringFromArguments
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader

class AreasFragment : FragmentHandleToolbar() {

    override fun getToolbarTitle() = getString(R.string.areas_title)

    /**
     * Both of these are assigned in onCreateView, so using them before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAreasBinding
    private lateinit var areasRouter: AreasRouter
    /**
     * Kept nullable so onDestroyView can release it; a null value also tells
     * setAdapterToRecyclerView to build and attach a new adapter.
     */
    private var adapter: AreasAdapter? = null

    private val engagementProfileUuid: String
        get() = getStringFromArguments(ArgumentsKeys.ENGAGEMENT_PROFILE_UUID)

    /**
     * The value is read from the arguments on every access, and the force-unwrap makes this getter
     * throw if the arguments have no AREA_VIEW_TYPE entry.
     */
    private val viewType: AreasViewType
        get() = getSerializableFromArguments(ArgumentsKeys.AREA_VIEW_TYPE)!! as AreasViewType

    /**
     * The parent area passed in the arguments, if any.
     */
    private val parentArea: Area?
        get() = getSerializableFromArguments(ArgumentsKeys.AREA) as Area?

    /**
     * The parent group passed in the arguments, if any.
     */
    private val parentGroup: Group?
        get() = getSerializableFromArguments(ArgumentsKeys.GROUP) as Group?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAreasBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe live data for the lifetime of the view
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        areasRouter = AreasRouter(findNavController())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the observers read binding.viewModel, which initViewModel sets, and
        // fetchAreas comes last so the first result reaches observers that are already registered.
        initViews()
        initViewModel()
        fetchAreas()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, a recreated view would only update the old adapter and never attach
        // it to its new RecyclerView.
        adapter = null
    }

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
        initAllAreasSwitch()
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchAreas()
        }
    }

    private fun initAllAreasSwitch() {
        // A click listener fires only on user taps, so setting isChecked from code does not call
        // the view model back.
        binding.allAreasSwitch.setOnClickListener {
            if (binding.allAreasSwitch.isChecked) {
                binding.viewModel?.onAllAreasChecked()
            } else {
                binding.viewModel?.onAllAreasUnchecked()
            }
        }
    }

    private fun initViewModel() {
        binding.viewModel = getViewModelByViewType()
        observeLoadingState()
        observeBlockingLoadingState()
        observeSwipeRefreshEnabled()
        observeAreas()
        observeErrors()
    }

    /**
     * Only the in-groups variant also receives the parent group; both variants get the profile
     * uuid and the optional parent area.
     */
    private fun getViewModelByViewType(): AreasViewModel? {
        return when (viewType) {
            AreasViewType.AREAS -> {
                AreasViewModel.createForAreas(
                    this,
                    engagementProfileUuid,
                    parentArea
                )
            }

            AreasViewType.AREAS_IN_GROUPS -> {
                AreasViewModel.createForAreasInGroups(
                    this,
                    engagementProfileUuid,
                    parentArea,
                    parentGroup
                )
            }
        }
    }

    private fun observeLoadingState() {
        // The refresh spinner simply mirrors isLoading, so a fetch started by a swipe stops
        // spinning when the view model reports it is done.
        binding.viewModel?.isLoading()?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = it
        })
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading()?.observe(
            viewLifecycleOwner,
            Observer { isBlockingLoading ->
                if (isBlockingLoading) {
                    startBlockingLoader()
                } else {
                    stopBlockingLoader()
                }
            })
    }

    private fun observeSwipeRefreshEnabled() {
        // When this is false, the swipe gesture is turned off.
        binding.viewModel?.isSwipeRefreshEnabled()?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isEnabled = it
        })
    }

    private fun observeAreas() {
        binding.viewModel?.areas?.observe(viewLifecycleOwner, Observer { areas ->
            setAdapterToRecyclerView(areas)
        })
    }

    private fun setAdapterToRecyclerView(areas: List<Area>) {
        // After the first list, later emissions reuse the same adapter and its listeners.
        if (adapter != null) {
            adapter?.update(areas)
        } else {
            adapter = AreasAdapter(areas)
            // The click callbacks are wired only here, when the adapter is created.
            setOnAreaClick(adapter!!)
            setOnAreaCheckBoxClick(adapter!!)
            binding.recyclerView.adapter = adapter
        }
    }

    private fun setOnAreaClick(adapter: AreasAdapter) {
        // The screen that opens receives the tapped area with the same view type and parent group.
        adapter.onAreaClick = { area ->
            areasRouter.navigateToArea(
                engagementProfileUuid,
                viewType,
                area,
                parentGroup
            )
        }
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

    private fun fetchAreas() {
        binding.viewModel?.fetch()
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner, Observer { event ->
            val thrown = event.ifNotHandled
            thrown?.let {
                // A non-null message is shown in ErrorAlertDialog; when the message is null, the
                // elvis operator falls through to the generic dialog.
                it.message?.run {
                    ErrorAlertDialog.show(requireContext(), this)
                } ?: GenericErrorAlertDialog.show(requireContext())
            }
        })
    }

    override fun getAnalyticsViewType() = ScreenViewType.AREAS
}
