/*
 * Screen that lists the groups of an engagement profile, or the children of a parent group passed
 * in the arguments. `onCreateView` inflates the binding and builds the router. `onViewCreated`
 * then sets up the views, creates a `GroupsViewModel`, subscribes to its LiveData and fetches.
 * Swipe-to-refresh fetches again. The adapter is created on the first groups emission and updated
 * on later ones. It is cleared when the view is destroyed, so a recreated view gets a new adapter.
 * Row taps navigate to a subgroup or an area, and checkbox toggles are forwarded to the view
 * model.
 */
package com.callador.momentum.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import ch.callador.core.groups.GroupsViewModel
import ch.callador.core.groups.model.Group

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentGroupsBinding
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.groups.router.GroupsRouter

class GroupsFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentGroupsBinding
    private lateinit var groupsRouter: GroupsRouter
    private var adapter: GroupsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        groupsRouter = GroupsRouter(findNavController())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Must run before `fetchGroups`, because `fetchGroups` calls `binding.viewModel?.fetch()`,
        // which does nothing while the view model is still null.
        initViewModel()
        fetchGroups()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Forces the next groups emission to build a fresh adapter and attach it to the new
        // RecyclerView, instead of updating one bound to the destroyed view.
        adapter = null
    }

    override fun getToolbarTitle(): String = getString(R.string.groups_title)

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        // The spinner is not stopped here; the observer in `observeLoadingState` sets
        // `isRefreshing` from the view model's loading state.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchGroups() }
    }

    private fun initViewModel() {
        val serviceLocator = BootStrap.instance.serviceLocator
        val engagementProfileUuid: String = getEngagementProfileUuid()
        val parentGroup: Group? = getParentGroup()

        binding.viewModel =
            GroupsViewModel.create(this, serviceLocator, engagementProfileUuid, parentGroup)

        observeLoadingState()
        observeBlockingLoadingState()
        observeSwipeRefreshEnabled()
        observeGroups()
        observeErrors()
    }

    /**
     * `requireArguments` throws if the fragment has no arguments. A missing uuid becomes an empty
     * string.
     */
    private fun getEngagementProfileUuid() = requireArguments()
        .getString(ENGAGEMENT_PROFILE_UUID_KEY, "")

    /**
     * The safe cast yields null when the key is absent or holds something other than a `Group`,
     * which means top-level groups.
     */
    private fun getParentGroup() = requireArguments()
        .get(GROUP_KEY) as? Group

    /**
     * Defaults to false when absent, which disables leaf taps in the adapter.
     */
    private fun hasAreasInGroups() = requireArguments()
        .getBoolean(AREAS_IN_GROUPS_KEY)

    private fun observeLoadingState() {
        // Observing with `viewLifecycleOwner` detaches every observer when the view is destroyed,
        // so no callback touches a stale binding.
        binding.viewModel?.isLoading()?.observe(
            viewLifecycleOwner,
            { isLoading -> binding.swipeRefreshLayout.isRefreshing = isLoading })
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading()?.observe(
            viewLifecycleOwner,
            { isBlockingLoading ->
                if (isBlockingLoading) startBlockingLoader()
                else stopBlockingLoader()
            })
    }

    private fun observeSwipeRefreshEnabled() {
        binding.viewModel?.isSwipeRefreshEnabled()?.observe(
            viewLifecycleOwner,
            { isSwipeEnabled -> binding.swipeRefreshLayout.isEnabled = isSwipeEnabled })
    }

    private fun observeGroups() {
        binding.viewModel?.groups?.observe(viewLifecycleOwner, ::setAdapterToRecyclerView)
    }

    private fun setAdapterToRecyclerView(groups: List<Group>) {
        // The first emission finds `adapter` null and builds one. Later emissions only replace its
        // data, because `update` returns Unit, which is non-null.
        adapter?.update(groups) ?: kotlin.run {
            // `canAccessAreas` is fixed when the adapter is created, so it reads the argument once
            // per view.
            adapter = GroupsAdapter(groups, hasAreasInGroups()).also { adapter ->
                setOnGroupClick(adapter)
                setOnLeafGroupClick(adapter)
                setOnGroupCheckBoxClick(adapter)
                // The callbacks are assigned before the adapter is attached, so no row can be
                // tapped without a handler.
                binding.recyclerView.adapter = adapter
            }
        }
    }

    private fun setOnGroupClick(adapter: GroupsAdapter) {
        adapter.onGroupClick = { group ->
            groupsRouter.navigateToGroup(
                getEngagementProfileUuid(),
                group,
                hasAreasInGroups()
            )
        }
    }

    private fun setOnLeafGroupClick(adapter: GroupsAdapter) {
        adapter.onLeafGroupClick = { group ->
            groupsRouter.navigateToArea(getEngagementProfileUuid(), group)
        }
    }

    private fun setOnGroupCheckBoxClick(adapter: GroupsAdapter) {
        // `check` is the checkbox state after the click, so true means the user just ticked it.
        adapter.onGroupCheckboxClick = { group, check ->
            if (check) binding.viewModel?.onChecked(group) else binding.viewModel?.onUnchecked(group)
        }
    }

    private fun fetchGroups() = binding.viewModel?.fetch()

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner, { event ->
            if (event.getIfNotHandled() != null) {
                GenericErrorAlertDialog.show(requireContext())
            }
        })
    }

    companion object {
        /**
         * Keys under which callers must store the arguments read by the getters above.
         */
        const val ENGAGEMENT_PROFILE_UUID_KEY = "uuid"
        const val GROUP_KEY = "group"
        const val AREAS_IN_GROUPS_KEY = "areas_in_groups"
    }
}
