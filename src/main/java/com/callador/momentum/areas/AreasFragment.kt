/*
 * Shows a refreshable list of areas with per-row checkboxes and an all-areas switch, driven by an
 * AreasViewModel stored in the data binding. onCreateView inflates the binding and builds the
 * router. onViewCreated wires the views, creates the view model from the fragment arguments,
 * observes its LiveData and starts the first fetch. Each emitted list either builds the adapter
 * once or updates it. Row taps navigate through the router, and checkbox taps report back to the
 * view model.
 */
package com.callador.momentum.areas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import ch.callador.core.areas.AreasViewModel
import ch.callador.core.areas.model.Area
import ch.callador.core.groups.model.Group
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.areas.router.AreasRouter
import com.callador.momentum.databinding.FragmentAreasBinding
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader

class AreasFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentAreasBinding
    private lateinit var areasRouter: AreasRouter
    private var adapter: AreasAdapter? = null

    override fun getToolbarTitle(): String = getString(R.string.areas_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAreasBinding.inflate(inflater, container,false)
        // Lets LiveData used in layout binding expressions push updates to the views.
        binding.lifecycleOwner = this
        areasRouter = AreasRouter(this.findNavController())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: fetchAreas and the observers use binding.viewModel through safe calls, so
        // before initViewModel runs they would silently do nothing.
        initViews()
        initViewModel()
        fetchAreas()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view then builds a fresh adapter and attaches it to its new RecyclerView,
        // instead of updating one that belonged to the destroyed view.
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
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchAreas()
        }
    }

    private fun initAllAreasSwitch() {
        // A click listener rather than a checked-change listener, so only user taps reach the view
        // model. By the time it runs, isChecked already holds the new state.
        binding.allAreasSwitch.setOnClickListener {
            if (binding.allAreasSwitch.isChecked) {
                binding.viewModel?.onAllAreasChecked()
            }
            else {
                binding.viewModel?.onAllAreasUnchecked()
            }
        }
    }

    private fun initViewModel() {
        binding.apply {
            viewModel = AreasViewModel.create(
                fragment = this@AreasFragment,
                serviceLocator = BootStrap.instance.serviceLocator,
                engagementProfileUuid = getEngagementProfileUuid(),
                parentArea = getParentArea(),
                parentGroup = getParentGroup()
            )
        }
        observeLoadingState()
        observeBlockingLoadingState()
        observeSwipeRefreshEnabled()
        observeAreas()
        observeErrors()
    }

    /**
     * Falls back to an empty string when the key is absent; requireArguments throws if the
     * fragment has no arguments at all.
     */
    private fun getEngagementProfileUuid() = requireArguments().getString(ENGAGEMENT_PROFILE_UUID_KEY, "")

    /**
     * The safe cast yields null when the key is absent or holds another type, which is treated as
     * having no parent.
     */
    private fun getParentArea() = requireArguments().get(AREA_KEY) as? Area

    private fun getParentGroup() = requireArguments().get(GROUP_KEY) as? Group

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = it
        })
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner, Observer {
            if (it) {
                startBlockingLoader(this)
            }
            else {
                stopBlockingLoader(this)
            }
        })
    }

    private fun observeSwipeRefreshEnabled() {
        binding.viewModel?.isSwipeRefreshEnabled?.observe(viewLifecycleOwner, Observer { isEnabled ->
            binding.swipeRefreshLayout.isEnabled = isEnabled
        })
    }

    private fun observeAreas() {
        binding.viewModel?.areas?.observe(viewLifecycleOwner, Observer {
            setAdapterToRecyclerView(it)
        })
    }

    private fun setAdapterToRecyclerView(areas: List<Area>) {
        // The first emission creates the adapter, sets its listeners and attaches it. Later
        // emissions only hand the new list to the existing adapter.
        adapter?.let {
            it.update(areas)
        } ?: run {
            adapter = AreasAdapter(areas).apply {
                setOnAreaClick()
                setOnAreaCheckBoxClick()
            }
            binding.recyclerView.adapter = adapter
        }
    }

    private fun AreasAdapter.setOnAreaClick() {
        onAreaClick = { area: Area ->
            getParentGroup()?.let {
                areasRouter.navigateToArea(getEngagementProfileUuid(), area, it)
            } ?: run {
                areasRouter.navigateToArea(getEngagementProfileUuid(), area)
            }
        }
    }

    private fun AreasAdapter.setOnAreaCheckBoxClick() {
        onAreaCheckboxClick = { area: Area, checked: Boolean ->
            if (checked) {
                // The checkbox's new state decides whether the area is reported as checked or
                // unchecked.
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
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner, Observer {
            // The dialog appears only when getIfNotHandled returns a value, so an event it treats
            // as handled shows nothing on later observation.
            it.getIfNotHandled()?.run {
                GenericErrorAlertDialog.show(requireContext())
            }
        })
    }

    companion object {
        /**
         * Argument keys that callers must use when building this fragment's bundle.
         */
        const val ENGAGEMENT_PROFILE_UUID_KEY = "uuid"
        const val AREA_KEY = "area"
        const val GROUP_KEY = "group"
    }
}
